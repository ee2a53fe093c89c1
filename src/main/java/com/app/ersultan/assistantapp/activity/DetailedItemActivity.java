package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;

public class DetailedItemActivity extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_item);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.relative_layout_menu)
    public void rlMenu() {
    }

    @OnClick(R.id.relative_layout_reviews)
    public void reviewsButton() {
    }

    @OnClick(R.id.view_click_on_map)
    public void showOnMap() {
    }

    @OnClick(R.id.image_left_slide)
    public void leftSlide() {
    }

    @OnClick(R.id.image_right_slide)
    public void rightSlide() {
    }

    @OnClick(R.id.llShowSchedule)
    public void workingHours() {
    }

    @OnClick(R.id.relative_layout_pay)
    public void payButton() {
    }
}
