/*
 * Splash screen that shows a background image for 1.5 seconds, then opens MainActivity if the
 * "logged" preference is true, and otherwise AuthorizationActivity. During the delay it sends a
 * request to the user endpoint using the stored access token, and on a 200 status it saves the
 * returned "status" as "paymentStatus" in the same preferences file. The routing does not wait for
 * this request, so the next screen can start before paymentStatus is updated. Both steps use the
 * "shPref" preferences file.
 */
package com.app.ersultan.assistantapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.MainActivity;
import com.app.ersultan.assistantapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONException;
import org.json.JSONObject;

public class StartWorkActivity extends AppCompatActivity {

    public static final String TAG = StartWorkActivity.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in onCreate; it is null before that call.
     */
    @BindView(R.id.image_view_start_work)
    public ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_work);

        // Splash delay, then route to the main screen or to authorization
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                SharedPreferences sharedPreferences = getSharedPreferences("shPref", MODE_PRIVATE);
                // A missing key counts as not logged in and leads to authorization.
                boolean isLogged = sharedPreferences.getBoolean("logged", false);

                if (isLogged){
                    // CLEAR_TASK with NEW_TASK removes this activity along with the rest of the
                    // task, so this branch needs no finish call.
                    startActivity(new Intent(StartWorkActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }else {
                    // This branch clears no task, so the splash finishes itself and Back from
                    // AuthorizationActivity does not return to it.
                    startActivity(new Intent(StartWorkActivity.this, AuthorizationActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    finish();
                }
            }
        }, 1500);

        // Must come before the Glide call, which would otherwise receive a null imageView.
        ButterKnife.bind(this);

        Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.splash_background)).apply(new RequestOptions().centerCrop()).into(imageView);

        // Starts while the splash delay is still pending; the callbacks below run whenever the
        // response arrives, independent of the routing.
        checkPaymentStatus();
    }

    private void checkPaymentStatus() {

        final SharedPreferences sharedPreferences = getSharedPreferences("shPref", MODE_PRIVATE);

        // With no stored token the literal "noval" is sent in its place.
        AndroidNetworking.post("https://assistant-api.example/api/v1/user/" + sharedPreferences.getString("userAccessToken", "noval"))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The code is read as a string and compared with "200"; any other
                            // value leaves the stored paymentStatus as it was.
                            if (response.getString("statusCode").equals("200")) {
                                JSONObject resultObject = response.getJSONObject("result");
                                // apply writes asynchronously, so a reader on the next screen may
                                // still see the previous value.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("paymentStatus", resultObject.getString("status"));
                                editor.apply();
                            }
                        } catch (JSONException e) {
                            // A missing "statusCode", "result" or "status" key ends up here, and
                            // nothing is saved.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors are only logged, so paymentStatus keeps any previous value.
                        Log.i(TAG, String.valueOf(anError.getErrorBody()));
                        Log.i(TAG, anError.getErrorDetail().toString());
                        Log.i(TAG, String.valueOf(anError.getErrorCode()));
                        // The response's URL carries the access token, so only its status message is logged
                        // (a connection error has no response)
                        if (anError.getResponse() != null) Log.i(TAG, anError.getResponse().message());
                    }
                });
    }

}
