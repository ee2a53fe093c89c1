/*
 * Shows an agreement page, whose HTML arrives in the starting intent, and acts on the user's
 * choice. Agreeing posts this device's Firebase messaging token to the server under the stored
 * access token. Only a successful response marks the user as logged in and opens the home screen
 * in a fresh task. Declining just closes the screen.
 */
package com.app.ersultan.assistantapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.MainActivity;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.Const;
import com.app.ersultan.assistantapp.helper.Preferences;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AcceptanceActivity extends AppCompatActivity {

    @BindView(R.id.toolbarAcceptance)
    Toolbar toolbar;
    @BindView(R.id.btnAgree)
    Button btnAgree;
    @BindView(R.id.btnNotAgree)
    Button btnNotAgree;
    @BindView(R.id.relative_layout_acceptance_content)
    RelativeLayout rlContent;
    @BindView(R.id.progress_bar_acceptance)
    ProgressBar progressBar;
    @BindView(R.id.web_view_acceptance)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acceptance);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.app_name);
        // The extra holds the HTML markup itself, not a URL to load.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra(Const.agreementPage), "text/html", "UTF-8", null);
    }

    @OnClick(R.id.btnAgree)
    public void btnAgree() {
        Map<String, String> params = new HashMap<>();
        params.put("fcm_token", FirebaseInstanceId.getInstance().getToken());
        params.put("device_type", "2");
        // The accessToken header is read from the shared preferences file and is null when none
        // was stored.
        AndroidNetworking.post(Const.URL_ADD_FCM_TOKEN)
                .addBodyParameter(params)
                .addHeaders("accessToken", getSharedPreferences(Preferences.shPref, MODE_PRIVATE).getString(Preferences.userAccessToken, null))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    public void onResponse(JSONObject response) {
                        // commit writes synchronously, so the logged flag is on disk before the
                        // home screen starts.
                        getSharedPreferences(Preferences.shPref, MODE_PRIVATE).edit().putBoolean(Preferences.logged, true).commit();
                        // Clearing the task drops this screen and anything below it, so Back from
                        // the home screen doesn't return here.
                        startActivity(new Intent(AcceptanceActivity.this, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }

                    // On failure nothing changes: the flag stays unset and the user can tap Agree
                    // again.
                    public void onError(ANError anError) {
                    }
                });
    }

    @OnClick(R.id.btnNotAgree)
    public void btnNotAgree() {
        // Declining leaves the logged flag untouched.
        finish();
    }
}
