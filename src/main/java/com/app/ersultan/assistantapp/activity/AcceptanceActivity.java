package com.app.ersultan.assistantapp.activity;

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
import com.app.ersultan.assistantapp.R;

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
    }

    @OnClick(R.id.btnAgree)
    public void btnAgree() {
    }

    @OnClick(R.id.btnNotAgree)
    public void btnNotAgree() {
    }
}
