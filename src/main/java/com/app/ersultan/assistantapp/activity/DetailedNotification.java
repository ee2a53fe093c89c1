package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_notification);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.relative_layout_use)
    public void rlMenu() {
    }
}
