/*
 * Tests coupon activation end to end. send fills both fields of a freshly set up coupon screen and
 * presses send. status asks the server directly for the user's payment status, so the outcome is
 * checked on the server rather than on the screen. Each test registers its own coupon with
 * addCoupon.
 */
package com.app.ersultan.assistantapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.app.ersultan.assistantapp.AppTest;
import com.app.ersultan.assistantapp.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class KuponActivityTest extends AppTest {

    private static KuponActivity send(String number, String sms) {
        KuponActivity activity = Robolectric.setupActivity(KuponActivity.class);
        ((EditText) activity.findViewById(R.id.e_txt_number_kupon)).setText(number);
        ((EditText) activity.findViewById(R.id.e_txt_sms_code)).setText(sms);
        ((Button) activity.findViewById(R.id.btnSend)).performClick();
        return activity;
    }

    private static String status(String token) throws Exception {
        // Calls the user-status route with the token in the path and an empty POST body; the
        // reply's result.status is 'unpaid' for a new user and 'paid' once a coupon was activated.
        Request request = new Request.Builder().url(backend.url() + "/api/v1/user/" + token)
                .post(RequestBody.create(null, new byte[0])).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new JSONObject(body).getJSONObject("result").getString("status");
    }

    @Test
    public void couponActivatesAndUserBecomesPaid() throws Exception {
        String token = signIn("+77020000002");
        backend.addCoupon("12345", "777");
        KuponActivity activity = send("12345", "777");
        // A successful activation finishes the activity, so the test waits for that before reading
        // the toast.
        waitFor(activity::isFinishing);
        assertEquals("Купон активирован", ShadowToast.getTextOfLatestToast());
        assertEquals("paid", status(token));
    }

    @Test
    public void wrongCouponShowsBackendMessage() throws Exception {
        String token = signIn("+77020000003");
        backend.addCoupon("555", "111");
        // Right number, wrong code: the toast shows the server's message text unchanged, and the
        // screen stays open.
        KuponActivity activity = send("555", "222");
        waitFor(() -> "Неверный SMS-код купона".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("unpaid", status(token));
    }

    @Test
    public void emptyFieldAsksToFillIt() {
        // No signIn and no wait are needed here, because the fill_sms toast has already been shown
        // when send returns.
        KuponActivity activity = send("12345", "");
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.fill_sms)));
    }
}
