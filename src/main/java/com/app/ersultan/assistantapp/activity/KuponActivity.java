/*
 * Lets the user activate a coupon by entering its number and an SMS code, which are posted to the
 * backend. onCreate binds the two inputs, the send button and a back image. The send handler
 * checks that both inputs are non-empty before calling activeKupon, which reads the stored access
 * token and sends a POST through the Android Networking library. A 2xx statusCode in the JSON
 * reply shows the server's result text and leaves the screen. An error reply with a JSON body
 * shows its result text instead.
 */
package com.app.ersultan.assistantapp.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KuponActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate by findViewById and read again when the request is built, so their text
     * at the moment of the tap is what gets sent.
     */
    EditText e_txt_number_kupon, e_txt_sms_code;
    Button btnSend;
    ImageView imageBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kupon);

        e_txt_number_kupon = findViewById(R.id.e_txt_number_kupon);
        e_txt_sms_code = findViewById(R.id.e_txt_sms_code);
        btnSend = findViewById(R.id.btnSend);
        imageBack = findViewById(R.id.image_back);

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image behaves exactly like the system back key.
                KuponActivity.this.onBackPressed();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both inputs must contain at least one character. Nothing is trimmed, so text
                // made only of spaces counts as filled.
                if (!e_txt_number_kupon.getText().toString().isEmpty() &&
                        !e_txt_sms_code.getText().toString().isEmpty()) {

                    activeKupon();
                    Log.i("ssss", "onClick");
                } else {
                    // If either input is empty, a short toast appears and no request is made.
                    Toast.makeText(KuponActivity.this, getString(R.string.fill_sms), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void activeKupon() {
        // Form body with two keys, number and sms, taken from the inputs' current text.
        Map<String, String> params = new HashMap<>();
        params.put("number", e_txt_number_kupon.getText().toString());
        params.put("sms", e_txt_sms_code.getText().toString());
        Log.i("number", e_txt_number_kupon.getText().toString());
        // The token comes from the private preferences file shPref. If no userAccessToken was ever
        // stored, the default null is what gets passed as the header value.
        SharedPreferences sharedPreferences = getSharedPreferences("shPref", MODE_PRIVATE);

        AndroidNetworking.post("https://backend.example/api/v1/coupon/active")
                .addBodyParameter(params)
                .addHeaders("accessToken", sharedPreferences.getString("userAccessToken", null))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.i("aaa", response.toString());
                            // statusCode arrives as a string and is parsed to an int. For example,
                            // "201" passes the 200–299 check below, while "404" fails it and the
                            // user sees nothing.
                            int stCode = Integer.parseInt(response.getString("statusCode"));
                            if (stCode >= 200 && stCode <300) {
                                Toast.makeText(KuponActivity.this,  response.getString("result"), Toast.LENGTH_LONG).show();
                                // On success the screen is left by the same back action the back
                                // image uses.
                                onBackPressed();
                            }
                        } catch (JSONException e) {
                            // A missing statusCode or result key only prints the stack trace, so
                            // the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        // Only errors that carry a body are parsed; for any other failure the
                        // trace is printed and nothing is shown.
                        if (anError.getErrorBody() != null) {
                            try {
                                // The error body must be a JSON object with a result string;
                                // otherwise the JSONException is printed and no toast appears.
                                JSONObject errorObject = new JSONObject(anError.getErrorBody());
                                Toast.makeText(KuponActivity.this, errorObject.getString("result"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                });
    }
}
