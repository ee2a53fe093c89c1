/*
 * Shows a venue's reviews a page at a time and lets the signed-in user post one. onCreate binds
 * the views and calls load(1). load fetches a page and either replaces the list (page 1) or
 * appends to it. It then records the page number and shows the "more" row only while fewer reviews
 * are held than the server's count. Pull-to-refresh and a posted review both reload page 1, and
 * the "more" row asks for page + 1. Each response or error ends in loaded(), which swaps the
 * first-load spinner for the content and stops the other loading indicators.
 */
package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;
import butterknife.*;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.*;
import java.util.*;
import org.json.*;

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
    /**
     * Filled by load and read by the list; it is final, so the RecyclerView keeps this one adapter
     * while the reviews array inside it is swapped or extended.
     */
    private final ReviewAdapter adapter = new ReviewAdapter();
    private String venueId;
    /**
     * Last page that loaded successfully; it is set only in onResponse, so a failed request leaves
     * it at the last good page.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews);
        ButterKnife.bind(this);
        setToolbar(getIntent().getStringExtra(Const.venueName));
        venueId = getIntent().getStringExtra(Const.venueId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Refresh starts over at page 1, which makes load drop what was shown rather than append
        // to it.
        swipeRefreshLayout.setOnRefreshListener(() -> load(1));
        load(1);
    }

    private void load(int p) {
        // venueId is appended directly, then "&page=" and the number; for example, venue 7 page 2
        // gives URL_GET_REVIEWS + "7&page=2".
        AndroidNetworking.get(Const.URL_GET_REVIEWS + venueId + "&page=" + p).setPriority(Priority.MEDIUM).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject result = response.optJSONObject("result");
                JSONArray reviews = result.optJSONArray("reviews");
                // Page 1 starts a new array, so a refresh or a just-posted review replaces the
                // list instead of duplicating it; later pages append in order.
                if (p == 1) adapter.reviews = new JSONArray();
                for (int i = 0; i < reviews.length(); i++) adapter.reviews.put(reviews.opt(i));
                adapter.notifyDataSetChanged();
                page = p;
                int count = result.optInt("count");
                tvReviewsCount.setText(getString(R.string.reviews_count, count));
                // Example: count 23 with 20 reviews held shows the row; after page 2 adds 3 more,
                // 23 is not below 23 and the row hides.
                rlMoreResponses.setVisibility(adapter.reviews.length() < count ? View.VISIBLE : View.GONE);
                loaded();
            }

            @Override
            public void onError(ANError anError) {
                // A failed load still clears the spinners so the screen is not stuck loading; the
                // list keeps whatever it already had.
                loaded();
            }
        });
    }

    /**
     * Hides the full-screen progress bar used on first load, reveals the content, and ends both
     * the bottom spinner and the swipe animation, whichever of them was running.
     */
    private void loaded() {
        progressBar.setVisibility(View.GONE);
        rlContent.setVisibility(View.VISIBLE);
        pbUnderRecyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.button_send_user_review)
    public void btnSendReview() {
        // Trimmed so that a review of only spaces counts as empty and is refused with a toast
        // before any request is made.
        String text = etReview.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.fill_review, Toast.LENGTH_SHORT).show();
            return;
        }
        pbAboveReviews.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("venue_id", venueId);
        params.put("text", text);
        // Sends venue_id and text as form fields, with the stored access token in the accessToken
        // header; on success the field is cleared and page 1 reloaded so the new review appears.
        AndroidNetworking.post(Const.URL_ADD_REVIEW).addBodyParameter(params)
                .addHeaders("accessToken", getSharedPreferences(Preferences.shPref, MODE_PRIVATE).getString(Preferences.userAccessToken, null))
                .setPriority(Priority.MEDIUM).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                pbAboveReviews.setVisibility(View.GONE);
                etReview.setText("");
                Toast.makeText(ReviewsActivity.this, R.string.review_sent, Toast.LENGTH_SHORT).show();
                load(1);
            }

            @Override
            public void onError(ANError anError) {
                pbAboveReviews.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.relative_layout_more_responses)
    public void rlMoreResponses() {
        // Hidden at once so the same page cannot be asked for twice; load shows the row again only
        // if the count says more remain.
        rlMoreResponses.setVisibility(View.GONE);
        pbUnderRecyclerView.setVisibility(View.VISIBLE);
        load(page + 1);
    }

    // item_review's three TextViews show a review's name, date and text
    static class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Raw JSON review objects; load replaces or extends this array and then notifies the
         * adapter.
         */
        JSONArray reviews = new JSONArray();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous holder is enough because onBindViewHolder reaches the row's views by
            // child index instead of storing them.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Child i gets keys[i], so the layout's child order must match this array; optString
            // gives an empty string for a missing key.
            String[] keys = {"name", "date", "text"};
            for (int i = 0; i < 3; i++) {
                ((TextView) ((ViewGroup) holder.itemView).getChildAt(i)).setText(reviews.optJSONObject(position).optString(keys[i]));
            }
        }

        @Override
        public int getItemCount() {
            return reviews.length();
        }
    }
}
