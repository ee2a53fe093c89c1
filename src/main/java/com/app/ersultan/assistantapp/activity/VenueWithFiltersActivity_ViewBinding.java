/*
 * Connects VenueWithFiltersActivity's fields to the views in its layout and routes three clicks to
 * its methods: showing filter results, choosing a district and choosing a work time.
 * BaseDrawerActivity_ViewBinding binds the inherited drawer fields first, then each required view
 * is resolved by id, which fails if it is missing or has the wrong type. The clickable views are
 * kept in this object so that unbind, after nulling the activity's fields, can detach their
 * listeners and then hand off to the base class. unbind may succeed only once.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class VenueWithFiltersActivity_ViewBinding extends BaseDrawerActivity_ViewBinding {
  /**
   * Set until unbind; once it is null, a repeated unbind call throws.
   */
  private VenueWithFiltersActivity target;

  /**
   * Show-results button, kept only so unbind can remove its listener.
   */
  private View view2131230797;

  /**
   * District layout, kept only so unbind can remove its listener.
   */
  private View view2131230920;

  /**
   * Work-time layout, kept only so unbind can remove its listener.
   */
  private View view2131230942;

  @UiThread
  public VenueWithFiltersActivity_ViewBinding(VenueWithFiltersActivity target) {
    // One-argument form: the window's decor view is the root that holds every id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueWithFiltersActivity_ViewBinding(final VenueWithFiltersActivity target, View source) {
    // The drawer base binding must run first so the inherited views exist before this subclass
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_venue_with_filters, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_venue_with_filters, "field 'progressBar'", ProgressBar.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.relative_layout_venue_with_filters_content, "field 'rlContent'", RelativeLayout.class);
    // A single lookup serves the btnShowFilterResults field and the btnShowFilterResult handler;
    // the field name and method name differ by one letter, and the description lists both for the
    // error on a missing view.
    view = Utils.findRequiredView(source, R.id.button_show_filter_result, "field 'btnShowFilterResults' and method 'btnShowFilterResult'");
    target.btnShowFilterResults = Utils.castView(view, R.id.button_show_filter_result, "field 'btnShowFilterResults'", Button.class);
    view2131230797 = view;
    // Debounced so a quick repeat tap does not run the filter query twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShowFilterResult();
      }
    });
    target.llFilters = Utils.findRequiredViewAsType(source, R.id.llFilters, "field 'llFilters'", LinearLayout.class);
    // The layout is both stored in a field and made clickable; tapping it calls llDistrict, while
    // tvDistrict below is the text shown inside it.
    view = Utils.findRequiredView(source, R.id.llDistrict, "field 'llDistrict' and method 'llDistrict'");
    target.llDistrict = Utils.castView(view, R.id.llDistrict, "field 'llDistrict'", LinearLayout.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llDistrict();
      }
    });
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.text_chosen_district, "field 'tvDistrict'", TextView.class);
    // Same pattern as the district row: the layout calls llWorkTime, and tvWorkTime holds the text
    // shown inside it.
    view = Utils.findRequiredView(source, R.id.llWorkTime, "field 'llWorkTime' and method 'llWorkTime'");
    target.llWorkTime = Utils.castView(view, R.id.llWorkTime, "field 'llWorkTime'", LinearLayout.class);
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llWorkTime();
      }
    });
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.text_chosen_work_time, "field 'tvWorkTime'", TextView.class);
    target.llFiltersOther = Utils.findRequiredViewAsType(source, R.id.llFiltersOther, "field 'llFiltersOther'", LinearLayout.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.text_request_result, "field 'tvNotFound'", TextView.class);
    target.pbLoadingVenues = Utils.findRequiredViewAsType(source, R.id.progress_bar_loading_venues, "field 'pbLoadingVenues'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_venues_with_filters, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_venues_with_filters, "field 'nestedScrollView'", NestedScrollView.class);
    // The search view comes from an external library and is found by id like any platform view.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.material_search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    VenueWithFiltersActivity target = this.target;
    // Fails on a second call before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.rlContent = null;
    target.btnShowFilterResults = null;
    target.llFilters = null;
    target.llDistrict = null;
    target.tvDistrict = null;
    target.llWorkTime = null;
    target.tvWorkTime = null;
    target.llFiltersOther = null;
    target.tvNotFound = null;
    target.pbLoadingVenues = null;
    target.swipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.searchView = null;

    // Listeners are detached through the views stored here, since the target's fields were nulled
    // just above.
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;

    // The drawer base class clears the fields it bound last.
    super.unbind();
  }
}
