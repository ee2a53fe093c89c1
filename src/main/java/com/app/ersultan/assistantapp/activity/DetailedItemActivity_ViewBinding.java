/*
 * Binds views from a root view into the fields of a DetailedItemActivity, routes clicks on seven
 * of those views to the activity's handler methods, and undoes both in unbind. The one-argument
 * constructor searches under the window's decor view. The two-argument one accepts any root, lets
 * BaseActivity_ViewBinding bind its part first, then fills this activity's fields. Each clickable
 * view is also kept in its own private field, so unbind can still detach its listener after the
 * target reference is cleared. unbind may run once only: a second call throws, and the superclass
 * is unbound last.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class DetailedItemActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, so null here is the marker
   * that the bindings were already cleared.
   */
  private DetailedItemActivity target;

  /**
   * This and the following View fields hold every view that received a click listener, separately
   * from the target's fields, because unbind clears the target first and still needs these to
   * remove the listeners.
   */
  private View rlMenuView;

  private View rlReviewsView;

  private View viewMapView;

  private View ivLeftSlideView;

  private View ivRightSlideView;

  private View llShowScheduleView;

  private View payButtonView;

  @UiThread
  public DetailedItemActivity_ViewBinding(DetailedItemActivity target) {
    // The decor view is the search root, so any id in the activity's content can be found; the
    // content must already be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedItemActivity_ViewBinding(final DetailedItemActivity target, View source) {
    // The superclass binding runs before any lookup here, so if it throws, no field of this class
    // has been assigned yet.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted description when the id is
    // missing under source. The AsType form also checks the view's class, so a layout change shows
    // up as an immediate crash here rather than a null or wrong type later.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_detailed_item, "field 'progressBar'", ProgressBar.class);
    target.rlDetailedContent = Utils.findRequiredViewAsType(source, R.id.rlDetailedItemContent, "field 'rlDetailedContent'", RelativeLayout.class);
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.view_pager_detailed_item_slider, "field 'vpSlider'", ViewPager.class);
    target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.text_detailed_item_name, "field 'tvVenueName'", TextView.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.text_rating_count, "field 'tvRatingCount'", TextView.class);
    target.ivRatingCount = Utils.findRequiredViewAsType(source, R.id.image_rating, "field 'ivRatingCount'", ImageView.class);
    target.tvReviewsCount = Utils.findRequiredViewAsType(source, R.id.text_reviews_count, "field 'tvReviewsCount'", TextView.class);
    target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.text_working_hours, "field 'tvWorkingHours'", TextView.class);
    target.llFeaturesAndKitchen = Utils.findRequiredViewAsType(source, R.id.llFeaturesAndKitchen, "field 'llFeaturesAndKitchen'", LinearLayout.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so the same
    // instance fills the field and receives the listener. The description names both the field and
    // the handler, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.relative_layout_menu, "field 'rlMenuButton' and method 'rlMenu'");
    target.rlMenuButton = Utils.castView(view, R.id.relative_layout_menu, "field 'rlMenuButton'", RelativeLayout.class);
    rlMenuView = view;
    // Butter Knife's debouncing listener disables all debounced clicks until the main thread's
    // next pass after a click, so a rapid double tap calls rlMenu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMenu();
      }
    });
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.text_menu, "field 'tvMenu'", TextView.class);
    target.llExtraInformation = Utils.findRequiredViewAsType(source, R.id.llExtraInformation, "field 'llExtraInformation'", LinearLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.llInformation, "field 'llInformation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_reviews, "field 'rlReviewButton' and method 'reviewsButton'");
    target.rlReviewButton = Utils.castView(view, R.id.relative_layout_reviews, "field 'rlReviewButton'", RelativeLayout.class);
    rlReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewsButton();
      }
    });
    target.tvReviewsCountInBracket = Utils.findRequiredViewAsType(source, R.id.text_reviews_count_in_bracket, "field 'tvReviewsCountInBracket'", TextView.class);
    target.llMedia = Utils.findRequiredViewAsType(source, R.id.llMedia, "field 'llMedia'", LinearLayout.class);
    // The target's viewMap field accepts a plain View, so here the view is assigned without the
    // cast step that the other clickable views go through.
    view = Utils.findRequiredView(source, R.id.view_click_on_map, "field 'viewMap' and method 'showOnMap'");
    target.viewMap = view;
    viewMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOnMap();
      }
    });
    // Only the SwipeRefreshLayout itself is bound; no refresh listener is attached in this class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_detailed_item_content, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.relative_layout_detailed_item_discount, "field 'rlDiscount'", RelativeLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.text_detailed_item_discount, "field 'tvDiscount'", TextView.class);
    target.discountImage = Utils.findRequiredViewAsType(source, R.id.discount_image_item_discount, "field 'discountImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_left_slide, "field 'ivLeftSlide' and method 'leftSlide'");
    target.ivLeftSlide = Utils.castView(view, R.id.image_left_slide, "field 'ivLeftSlide'", ImageView.class);
    ivLeftSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftSlide();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right_slide, "field 'ivRightSlide' and method 'rightSlide'");
    target.ivRightSlide = Utils.castView(view, R.id.image_right_slide, "field 'ivRightSlide'", ImageView.class);
    ivRightSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightSlide();
      }
    });
    // Tapping the schedule row calls workingHours. The seven day rows bound below are separate
    // non-clickable fields.
    view = Utils.findRequiredView(source, R.id.llShowSchedule, "field 'llShowSchedule' and method 'workingHours'");
    target.llShowSchedule = Utils.castView(view, R.id.llShowSchedule, "field 'llShowSchedule'", LinearLayout.class);
    llShowScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workingHours();
      }
    });
    // Each of the seven days gets a container plus a title and a time TextView, so 21 day ids,
    // plus this outer layout, must all exist in the layout.
    target.llWorkingHours = Utils.findRequiredViewAsType(source, R.id.linear_layout_working_days, "field 'llWorkingHours'", LinearLayout.class);
    target.llMonday = Utils.findRequiredViewAsType(source, R.id.llMonday, "field 'llMonday'", LinearLayout.class);
    target.tvMondayTitle = Utils.findRequiredViewAsType(source, R.id.tvMondayTitle, "field 'tvMondayTitle'", TextView.class);
    target.tvMondayTime = Utils.findRequiredViewAsType(source, R.id.tvMondayTime, "field 'tvMondayTime'", TextView.class);
    target.llTuesday = Utils.findRequiredViewAsType(source, R.id.llTuesday, "field 'llTuesday'", LinearLayout.class);
    target.tvTuesdayTitle = Utils.findRequiredViewAsType(source, R.id.tvTuesdayTitle, "field 'tvTuesdayTitle'", TextView.class);
    target.tvTuesdayTime = Utils.findRequiredViewAsType(source, R.id.tvTuesdayTime, "field 'tvTuesdayTime'", TextView.class);
    target.llWednesday = Utils.findRequiredViewAsType(source, R.id.llWednesday, "field 'llWednesday'", LinearLayout.class);
    target.tvWednesdayTitle = Utils.findRequiredViewAsType(source, R.id.tvWednesdayTitle, "field 'tvWednesdayTitle'", TextView.class);
    target.tvWednesdayTime = Utils.findRequiredViewAsType(source, R.id.tvWednesdayTime, "field 'tvWednesdayTime'", TextView.class);
    target.llThursday = Utils.findRequiredViewAsType(source, R.id.llThursday, "field 'llThursday'", LinearLayout.class);
    target.tvThursdayTitle = Utils.findRequiredViewAsType(source, R.id.tvThursdayTitle, "field 'tvThursdayTitle'", TextView.class);
    target.tvThursdayTime = Utils.findRequiredViewAsType(source, R.id.tvThursdayTime, "field 'tvThursdayTime'", TextView.class);
    target.llFriday = Utils.findRequiredViewAsType(source, R.id.llFriday, "field 'llFriday'", LinearLayout.class);
    target.tvFridayTitle = Utils.findRequiredViewAsType(source, R.id.tvFridayTitle, "field 'tvFridayTitle'", TextView.class);
    target.tvFridayTime = Utils.findRequiredViewAsType(source, R.id.tvFridayTime, "field 'tvFridayTime'", TextView.class);
    target.llSaturday = Utils.findRequiredViewAsType(source, R.id.llSaturday, "field 'llSaturday'", LinearLayout.class);
    target.tvSaturdayTitle = Utils.findRequiredViewAsType(source, R.id.tvSaturdayTitle, "field 'tvSaturdayTitle'", TextView.class);
    target.tvSaturdayTime = Utils.findRequiredViewAsType(source, R.id.tvSaturdayTime, "field 'tvSaturdayTime'", TextView.class);
    target.llSunday = Utils.findRequiredViewAsType(source, R.id.llSunday, "field 'llSunday'", LinearLayout.class);
    target.tvSundayTitle = Utils.findRequiredViewAsType(source, R.id.tvSundayTitle, "field 'tvSundayTitle'", TextView.class);
    target.tvSundayTime = Utils.findRequiredViewAsType(source, R.id.tvSundayTime, "field 'tvSundayTime'", TextView.class);
    // The field and the handler share the name payButton. Java keeps field and method names apart,
    // so target.payButton and target.payButton() are different members.
    view = Utils.findRequiredView(source, R.id.relative_layout_pay, "field 'payButton' and method 'payButton'");
    target.payButton = Utils.castView(view, R.id.relative_layout_pay, "field 'payButton'", RelativeLayout.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payButton();
      }
    });
    target.pay_button_text = Utils.findRequiredViewAsType(source, R.id.pay_button_text, "field 'pay_button_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of this method can
    // still clear the activity's fields.
    DetailedItemActivity target = this.target;
    // Guard against a double unbind: the first call leaves this.target null, so any later call
    // throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field on the activity drops its references to the layout's views, so any
    // later access fails with a NullPointerException instead of using a detached view.
    target.progressBar = null;
    target.rlDetailedContent = null;
    target.vpSlider = null;
    target.tvVenueName = null;
    target.tvRatingCount = null;
    target.ivRatingCount = null;
    target.tvReviewsCount = null;
    target.tvWorkingHours = null;
    target.llFeaturesAndKitchen = null;
    target.rlMenuButton = null;
    target.tvMenu = null;
    target.llExtraInformation = null;
    target.llInformation = null;
    target.rlReviewButton = null;
    target.tvReviewsCountInBracket = null;
    target.llMedia = null;
    target.viewMap = null;
    target.swipeRefreshLayout = null;
    target.rlDiscount = null;
    target.tvDiscount = null;
    target.discountImage = null;
    target.ivLeftSlide = null;
    target.ivRightSlide = null;
    target.llShowSchedule = null;
    target.llWorkingHours = null;
    target.llMonday = null;
    target.tvMondayTitle = null;
    target.tvMondayTime = null;
    target.llTuesday = null;
    target.tvTuesdayTitle = null;
    target.tvTuesdayTime = null;
    target.llWednesday = null;
    target.tvWednesdayTitle = null;
    target.tvWednesdayTime = null;
    target.llThursday = null;
    target.tvThursdayTitle = null;
    target.tvThursdayTime = null;
    target.llFriday = null;
    target.tvFridayTitle = null;
    target.tvFridayTime = null;
    target.llSaturday = null;
    target.tvSaturdayTitle = null;
    target.tvSaturdayTime = null;
    target.llSunday = null;
    target.tvSundayTitle = null;
    target.tvSundayTime = null;
    target.payButton = null;
    target.pay_button_text = null;

    // Each anonymous listener captures the target activity, so removing the listeners stops the
    // views from keeping the activity reachable.
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    rlReviewsView.setOnClickListener(null);
    rlReviewsView = null;
    viewMapView.setOnClickListener(null);
    viewMapView = null;
    ivLeftSlideView.setOnClickListener(null);
    ivLeftSlideView = null;
    ivRightSlideView.setOnClickListener(null);
    ivRightSlideView = null;
    llShowScheduleView.setOnClickListener(null);
    llShowScheduleView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;

    // Superclass unbind runs last, the reverse of the constructor, where the superclass bound
    // first.
    super.unbind();
  }
}
