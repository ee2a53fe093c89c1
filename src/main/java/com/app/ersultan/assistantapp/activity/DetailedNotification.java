/*
 * Shows one notification, fetched by the id extra in the starting intent: its title, date and HTML
 * text. The content is revealed only after a successful response. The notification's venue id is
 * kept so that the use button can open that venue's detail screen.
 */
package com.app.ersultan.assistantapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import butterknife.*;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.Const;
import org.json.JSONObject;

public class DetailedNotification extends BaseActivity {

    @BindView(R.id.relative_layout_detailed_notification_content)
    RelativeLayout rlContent;
    @BindView(R.id.text_detailed_notification_title)
    TextView tvTitle;
    @BindView(R.id.text_detailed_notification_date)
    TextView tvDate;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar_detailed_notification)
    ProgressBar progressBar;
    private String venueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_notification);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.notification));
        AndroidNetworking.get(Const.URL_GET_NOTIFICATION_BY_ID + getIntent().getStringExtra(Const.notificationId))
                .setPriority(Priority.MEDIUM).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject n = response.optJSONObject("result");
                // Until this response arrives, venueId is null, and the button would pass null as
                // the venue id.
                venueId = n.optString("venue_id");
                tvTitle.setText(n.optString("title"));
                tvDate.setText(n.optString("date"));
                // The text field is HTML markup, rendered directly with no base URL.
                webView.loadDataWithBaseURL(null, n.optString("text"), "text/html", "UTF-8", null);
                progressBar.setVisibility(View.GONE);
                rlContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ANError anError) {
                // On failure only the spinner goes away; the content stays hidden.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.relative_layout_use)
    public void rlMenu() {
        // Adds a true fromNotificationActivity flag next to the venue id.
        startActivity(new Intent(this, DetailedItemActivity.class).putExtra(Const.venueId, venueId)
                .putExtra(Const.fromNotificationActivity, true));
    }
}
