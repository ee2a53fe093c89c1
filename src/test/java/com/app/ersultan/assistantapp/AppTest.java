package com.app.ersultan.assistantapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.Backend;

import com.androidnetworking.common.ANRequest;

import com.app.ersultan.assistantapp.activity.StartWorkActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric against the backend stand-in started in this process, with
 * backend.url pointing every request at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        System.setProperty("backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /**
     * Lets requests in flight answer and posted work finish, such as ButterKnife's re-enabling of
     * clicks, which is static; else an answer would reach the next test's main thread.
     */
    @After
    public void finishPostedWork() {
        Dispatcher requests = ANRequest.CLIENT.dispatcher();
        waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        idle();
        System.setProperty("backend.url", backend.url());
    }

    /** Points requests made from now on at a closed port, as if the phone had lost its connection. */
    protected static void offline() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("backend.url", "http://localhost:" + socket.getLocalPort());
        }
    }

    /** Runs the main thread's due tasks, one at a time, until done holds. */
    public static void waitFor(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            if (looper.isIdle()) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            } else {
                looper.runOneTask();
            }
        }
    }

    /** Runs what is due on the main thread now (a showing SpotsDialog never lets idle() end). */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !looper.isIdle(); i++) looper.runOneTask();
    }

    /** Starts the launcher activity as Android would, lets the splash pass, opens what it starts. */
    protected static <T extends Activity> T startApp() {
        Activity splash = Robolectric.buildActivity(StartWorkActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return next(splash);
    }

    /** The app's preferences, "shPref". */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shPref", Context.MODE_PRIVATE);
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in, lets the splash's status check end, stores paymentStatus, finds the venue with the
     * main screen's search and taps it; returns the venue's screen once it has loaded.
     */
    protected static <T extends Activity> T openVenue(String phone, String query, String paymentStatus) throws Exception {
        signIn(phone);
        SharedPreferences prefs = prefs();
        prefs.edit().putString("paymentStatus", "").commit();
        Activity main = startApp();
        waitFor(() -> !prefs.getString("paymentStatus", "").isEmpty());
        prefs.edit().putString("paymentStatus", paymentStatus).commit();
        EditText search = (EditText) ((ViewGroup) main.findViewById(R.id.material_search_view_main)).getChildAt(0);
        search.setText(query);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView venues = main.findViewById(R.id.recycler_view_main_search);
        waitFor(() -> venues.getChildCount() > 0);
        venues.getChildAt(0).performClick();
        T venue = next(main);
        waitFor(() -> venue.findViewById(R.id.rlDetailedItemContent).getVisibility() == View.VISIBLE);
        return venue;
    }

    /** The last SMS code that was "sent" to the phone. */
    protected static String smsCode(String phone) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMS")) {
            if (item.msg.startsWith(phone + ": ")) code = item.msg.substring(phone.length() + 2);
        }
        return code;
    }

    /** Signs a user in through the backend's own API and stores what the app stores on login. */
    protected static String signIn(String phone) throws Exception {
        post("/api/v2/login", "name", "Тест", "phone", phone);
        JSONObject result = post("/api/v2/login/confirm", "phone", phone, "code", smsCode(phone), "city_id", "1").getJSONObject("result");
        prefs().edit()
                .putString("userAccessToken", result.getString("accessToken"))
                .putString("paymentStatus", result.getString("status"))
                .putString("userPhone", result.getString("phone"))
                .putBoolean("logged", true).commit();
        return result.getString("accessToken");
    }

    private static JSONObject post(String path, String... params) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) body.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(backend.url() + path).post(body.build()).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }
}
