/*
 * Connects ReviewsActivity's fields to the views in its layout and routes two clicks to its
 * methods: sending a review and loading more responses. BaseActivity_ViewBinding binds the
 * inherited fields first, then this class resolves each required view by id, which fails if the
 * view is missing or has the wrong type. The two clickable views are also held here, so unbind can
 * null the activity's fields, detach those listeners and then let the base class clear its own
 * fields. unbind may succeed only once.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class ReviewsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set until unbind; once it is null, a repeated unbind call throws.
   */
  private ReviewsActivity target;

  /**
   * Send-review button, kept only so unbind can remove its click listener.
   */
  private View view2131230796;

  /**
   * More-responses layout, kept only so unbind can remove its click listener.
   */
  private View view2131231024;

  @UiThread
  public ReviewsActivity_ViewBinding(ReviewsActivity target) {
    // The decor view holds the whole window's hierarchy, so every id below can be found in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewsActivity_ViewBinding(final ReviewsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_reviews, "field 'recyclerView'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.relative_layout_reviews_content, "field 'rlContent'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_reviews, "field 'progressBar'", ProgressBar.class);
    target.pbUnderRecyclerView = Utils.findRequiredViewAsType(source, R.id.progress_bar_under_recycler_view, "field 'pbUnderRecyclerView'", ProgressBar.class);
    target.tvReviewsCount = Utils.findRequiredViewAsType(source, R.id.text_detailed_reviews_count, "field 'tvReviewsCount'", TextView.class);
    // One lookup feeds both the btnSendReview field and its click handler; the description names
    // both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.button_send_user_review, "field 'btnSendReview' and method 'btnSendReview'");
    target.btnSendReview = Utils.castView(view, R.id.button_send_user_review, "field 'btnSendReview'", Button.class);
    view2131230796 = view;
    // The debounced listener ignores a repeat tap made before the first is handled, so one quick
    // double tap cannot trigger two sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendReview();
      }
    });
    target.etReview = Utils.findRequiredViewAsType(source, R.id.edit_text_user_review, "field 'etReview'", EditText.class);
    // The layout serves as a button here: it is both bound to a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.relative_layout_more_responses, "field 'rlMoreResponses' and method 'rlMoreResponses'");
    target.rlMoreResponses = Utils.castView(view, R.id.relative_layout_more_responses, "field 'rlMoreResponses'", RelativeLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMoreResponses();
      }
    });
    target.pbAboveReviews = Utils.findRequiredViewAsType(source, R.id.progress_bar_above_reviews, "field 'pbAboveReviews'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_reviews, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReviewsActivity target = this.target;
    // Fails on a second call before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlContent = null;
    target.progressBar = null;
    target.pbUnderRecyclerView = null;
    target.tvReviewsCount = null;
    target.btnSendReview = null;
    target.etReview = null;
    target.rlMoreResponses = null;
    target.pbAboveReviews = null;
    target.swipeRefreshLayout = null;

    // These stored views stay reachable after the target's fields are cleared, so their listeners
    // can still be detached.
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;

    // The base class clears the fields it bound, after this class's own.
    super.unbind();
  }
}
