/*
 * Shows one venue, identified by the id extra in the starting intent. The venue is fetched on
 * start and again on each pull-to-refresh. show fills every section from the response: header,
 * today's hours and weekly schedule, text lists, average check, discount badge, payment label and
 * image slider. show also keeps the venue object and its image list in fields that the click
 * handlers read: menu, reviews, map and image taps. Those handlers therefore depend on show having
 * run at least once.
 */
package com.app.ersultan.assistantapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.adapter.ImageSliderAdapter;
import com.app.ersultan.assistantapp.adapter.OnListItemClickMessageListener;
import com.app.ersultan.assistantapp.fragment.FullScreenImageFragment;
import com.app.ersultan.assistantapp.helper.Const;
import com.app.ersultan.assistantapp.helper.Preferences;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONArray;
import org.json.JSONObject;

public class DetailedItemActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnListItemClickMessageListener {

    @BindView(R.id.progress_bar_detailed_item)
    ProgressBar progressBar;
    @BindView(R.id.rlDetailedItemContent)
    RelativeLayout rlDetailedContent;
    @BindView(R.id.view_pager_detailed_item_slider)
    ViewPager vpSlider;
    @BindView(R.id.text_detailed_item_name)
    TextView tvVenueName;
    @BindView(R.id.text_rating_count)
    TextView tvRatingCount;
    @BindView(R.id.image_rating)
    ImageView ivRatingCount;
    @BindView(R.id.text_reviews_count)
    TextView tvReviewsCount;
    @BindView(R.id.text_working_hours)
    TextView tvWorkingHours;
    @BindView(R.id.llFeaturesAndKitchen)
    LinearLayout llFeaturesAndKitchen;
    @BindView(R.id.relative_layout_menu)
    RelativeLayout rlMenuButton;
    @BindView(R.id.text_menu)
    TextView tvMenu;
    @BindView(R.id.llExtraInformation)
    LinearLayout llExtraInformation;
    @BindView(R.id.llInformation)
    LinearLayout llInformation;
    @BindView(R.id.relative_layout_reviews)
    RelativeLayout rlReviewButton;
    @BindView(R.id.text_reviews_count_in_bracket)
    TextView tvReviewsCountInBracket;
    @BindView(R.id.llMedia)
    LinearLayout llMedia;
    @BindView(R.id.swipe_refresh_layout_detailed_item_content)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.relative_layout_detailed_item_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.text_detailed_item_discount)
    TextView tvDiscount;
    @BindView(R.id.discount_image_item_discount)
    ImageView discountImage;
    @BindView(R.id.image_left_slide)
    ImageView ivLeftSlide;
    @BindView(R.id.image_right_slide)
    ImageView ivRightSlide;
    @BindView(R.id.llShowSchedule)
    LinearLayout llShowSchedule;
    @BindView(R.id.linear_layout_working_days)
    LinearLayout llWorkingHours;
    @BindView(R.id.llMonday)
    LinearLayout llMonday;
    @BindView(R.id.tvMondayTitle)
    TextView tvMondayTitle;
    @BindView(R.id.tvMondayTime)
    TextView tvMondayTime;
    @BindView(R.id.llTuesday)
    LinearLayout llTuesday;
    @BindView(R.id.tvTuesdayTitle)
    TextView tvTuesdayTitle;
    @BindView(R.id.tvTuesdayTime)
    TextView tvTuesdayTime;
    @BindView(R.id.llWednesday)
    LinearLayout llWednesday;
    @BindView(R.id.tvWednesdayTitle)
    TextView tvWednesdayTitle;
    @BindView(R.id.tvWednesdayTime)
    TextView tvWednesdayTime;
    @BindView(R.id.llThursday)
    LinearLayout llThursday;
    @BindView(R.id.tvThursdayTitle)
    TextView tvThursdayTitle;
    @BindView(R.id.tvThursdayTime)
    TextView tvThursdayTime;
    @BindView(R.id.llFriday)
    LinearLayout llFriday;
    @BindView(R.id.tvFridayTitle)
    TextView tvFridayTitle;
    @BindView(R.id.tvFridayTime)
    TextView tvFridayTime;
    @BindView(R.id.llSaturday)
    LinearLayout llSaturday;
    @BindView(R.id.tvSaturdayTitle)
    TextView tvSaturdayTitle;
    @BindView(R.id.tvSaturdayTime)
    TextView tvSaturdayTime;
    @BindView(R.id.llSunday)
    LinearLayout llSunday;
    @BindView(R.id.tvSundayTitle)
    TextView tvSundayTitle;
    @BindView(R.id.tvSundayTime)
    TextView tvSundayTime;
    @BindView(R.id.relative_layout_pay)
    RelativeLayout payButton;
    @BindView(R.id.pay_button_text)
    TextView pay_button_text;
    @BindView(R.id.view_click_on_map)
    View viewMap;

    private JSONObject venue;
    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_item);
        ButterKnife.bind(this);
        // The title stays blank until show puts the venue's name in it.
        setToolbar("");
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load goes through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        AndroidNetworking.get(Const.GET_VENUE_BY_ID + getIntent().getStringExtra(Const.venueId))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The refresh indicator is cleared on success and on failure. Only show
                        // reveals the content, so after a failed first load it stays hidden.
                        swipeRefreshLayout.setRefreshing(false);
                        show(response.optJSONObject("result"));
                    }

                    @Override
                    public void onError(ANError anError) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void show(JSONObject v) {
        venue = v;
        // reviews_count is read once as a string and shown both plain and in brackets.
        String name = v.optString("name"), reviews = v.optString("reviews_count");
        getSupportActionBar().setTitle(name);
        tvVenueName.setText(name);
        tvRatingCount.setText(v.optString("rating"));
        tvReviewsCount.setText(reviews);
        tvReviewsCountInBracket.setText("(" + reviews + ")");
        // working_hours holds one string per day with Monday at index 0. Today's index is
        // (DAY_OF_WEEK + 5) % 7, so Wednesday (4) gives 2 and Sunday (1) gives 6.
        JSONArray hours = v.optJSONArray("working_hours");
        // Monday first; Calendar's SUNDAY is 1
        tvWorkingHours.setText(hours.optString((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // The views, the week_days names and the hours all share the Monday-first order, so index
        // i ties a row's title, time and day; week_days needs at least seven entries.
        TextView[] titles = {tvMondayTitle, tvTuesdayTitle, tvWednesdayTitle, tvThursdayTitle, tvFridayTitle, tvSaturdayTitle, tvSundayTitle},
                times = {tvMondayTime, tvTuesdayTime, tvWednesdayTime, tvThursdayTime, tvFridayTime, tvSaturdayTime, tvSundayTime};
        String[] days = getResources().getStringArray(R.array.week_days);
        for (int i = 0; i < 7; i++) {
            titles[i].setText(days[i]);
            times[i].setText(hours.optString(i));
        }
        // Features and kitchen go into one layout, features first.
        fill(llFeaturesAndKitchen, v, "features", "kitchen");
        fill(llInformation, v, "information");
        fill(llExtraInformation, v, "extra_information");
        fill(llMedia, v, "media");
        // average_check is a format string filled with the menu's integer price.
        tvMenu.setText(getString(R.string.average_check, v.optJSONObject("menu").optInt("price")));
        // The badge shows only for a positive discount, but its text is set either way.
        rlDiscount.setVisibility(v.optInt("discount") > 0 ? View.VISIBLE : View.GONE);
        tvDiscount.setText("-" + v.optInt("discount") + "%");
        // Comparing from the literal side keeps a missing paymentStatus (null) on the unpaid
        // label.
        pay_button_text.setText("paid".equals(getSharedPreferences(Preferences.shPref, MODE_PRIVATE).getString(Preferences.paymentStatus, null))
                ? R.string.subscription_paid : R.string.pay_subscription);
        // A fresh list is built on each show, and both the slider and the full-screen viewer index
        // into it.
        images = new ArrayList<>();
        for (int i = 0; i < v.optJSONArray("images").length(); i++) images.add(v.optJSONArray("images").optString(i));
        // The adapter calls back onItemClicked, whose string argument is parsed as the image
        // position.
        vpSlider.setAdapter(new ImageSliderAdapter(images, this));
        progressBar.setVisibility(View.GONE);
        rlDetailedContent.setVisibility(View.VISIBLE);
    }

    // A TextView per entry; media ones are links
    private void fill(LinearLayout layout, JSONObject v, String... keys) {
        // Clearing first makes a refresh replace the rows instead of appending a second copy.
        layout.removeAllViews();
        for (String key : keys) {
            // Every key passed in must exist in the venue as an array, and each entry becomes one
            // row.
            for (int i = 0; i < v.optJSONArray(key).length(); i++) {
                TextView tv = new TextView(this);
                // The mask has to be set before setText, which is when the links are applied.
                if (layout == llMedia) tv.setAutoLinkMask(Linkify.WEB_URLS);
                tv.setText(v.optJSONArray(key).optString(i));
                layout.addView(tv);
            }
        }
    }

    @Override
    public void onItemClicked(String position) {
        // The viewer opens on the tapped image, so position "0" starts at the first entry of
        // images.
        FullScreenImageFragment.newInstance(images, Integer.parseInt(position)).show(getSupportFragmentManager(), null);
    }

    @OnClick(R.id.relative_layout_menu)
    public void rlMenu() {
        // optInt gives 0 for any of the three keys that is missing, so the calculator then works
        // with zero.
        JSONObject menu = venue.optJSONObject("menu");
        startActivity(new Intent(this, InformationFilterActivity.class).putExtra(Const.menuPrice, menu.optInt("price"))
                .putExtra(Const.menuDiscount, menu.optInt("discount")).putExtra(Const.menuServiceCharge, menu.optInt("service_charge")));
    }

    @OnClick(R.id.relative_layout_reviews)
    public void reviewsButton() {
        // reviews_count goes out as an int here, while show displays it as a string.
        startActivity(new Intent(this, ReviewsActivity.class).putExtra(Const.venueId, venue.optString("id"))
                .putExtra(Const.venueName, venue.optString("name")).putExtra(Const.reviewsCount, venue.optInt("reviews_count")));
    }

    @OnClick(R.id.view_click_on_map)
    public void showOnMap() {
        String point = venue.optString("latitude") + "," + venue.optString("longitude");
        // With latitude 1.5, longitude 2.5 and name Cafe, this opens
        // "geo:1.5,2.5?q=1.5,2.5(Cafe)", a pin labelled with the venue name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point + "(" + venue.optString("name") + ")")));
    }

    // ViewPager clamps the item, so these stop at the ends
    @OnClick(R.id.image_left_slide)
    public void leftSlide() {
        vpSlider.setCurrentItem(vpSlider.getCurrentItem() - 1);
    }

    @OnClick(R.id.image_right_slide)
    public void rightSlide() {
        vpSlider.setCurrentItem(vpSlider.getCurrentItem() + 1);
    }

    @OnClick(R.id.llShowSchedule)
    public void workingHours() {
        // Each tap toggles the weekly schedule between shown and gone.
        llWorkingHours.setVisibility(llWorkingHours.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.relative_layout_pay)
    public void payButton() {
        startActivity(new Intent(this, PaymentActivity.class));
    }
}
