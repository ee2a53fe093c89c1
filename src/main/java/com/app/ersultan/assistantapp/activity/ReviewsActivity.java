package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;

public class ReviewsActivity extends BaseActivity {

    @BindView(R.id.recycler_view_reviews)
    RecyclerView recyclerView;
    @BindView(R.id.relative_layout_reviews_content)
    RelativeLayout rlContent;
    @BindView(R.id.progress_bar_reviews)
    ProgressBar progressBar;
    @BindView(R.id.progress_bar_under_recycler_view)
    ProgressBar pbUnderRecyclerView;
    @BindView(R.id.text_detailed_reviews_count)
    TextView tvReviewsCount;
    @BindView(R.id.button_send_user_review)
    Button btnSendReview;
    @BindView(R.id.edit_text_user_review)
    EditText etReview;
    @BindView(R.id.relative_layout_more_responses)
    RelativeLayout rlMoreResponses;
    @BindView(R.id.progress_bar_above_reviews)
    ProgressBar pbAboveReviews;
    @BindView(R.id.swipe_refresh_layout_reviews)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_send_user_review)
    public void btnSendReview() {
    }

    @OnClick(R.id.relative_layout_more_responses)
    public void rlMoreResponses() {
    }
}
