/*
 * Binds the views of MainActivity's layout to its fields and clears them again, on top of the
 * drawer views that the parent binding handles. Each constructor ends by delegating to or running
 * the two-argument form, which lets the parent bind first and then fills eleven fields. unbind
 * must be called at most once; it nulls this class's fields and then lets the parent clear its
 * own.
 */
package com.app.ersultan.assistantapp;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.activity.BaseDrawerActivity_ViewBinding;
import com.daimajia.slider.library.SliderLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class MainActivity_ViewBinding extends BaseDrawerActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, the window's decor view is searched, so any view in the
    // activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The parent's views are bound before this class's, so the drawer fields are set even if a
    // lookup below fails.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception whose message uses the quoted field name if the id is
    // absent from source or the view is not of the given class.
    target.main_recycler_view = Utils.findRequiredViewAsType(source, R.id.main_recycler_view, "field 'main_recycler_view'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.mainProgressView, "field 'progressBar'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", LinearLayout.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_layout_banner, "field 'sliderLayout'", SliderLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_main, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_main_content, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.view_layout_banner, "field 'vpSlider'", ViewPager.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.material_search_view_main, "field 'searchView'", MaterialSearchView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.text_request_result_main, "field 'tvNotFound'", TextView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_main_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.pbLoadingVenues = Utils.findRequiredViewAsType(source, R.id.progress_bar_main_loading_search_venues, "field 'pbLoadingVenues'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind hit the check above.
    this.target = null;

    target.main_recycler_view = null;
    target.progressBar = null;
    target.mainContent = null;
    target.sliderLayout = null;
    target.nestedScrollView = null;
    target.swipeRefreshLayout = null;
    target.vpSlider = null;
    target.searchView = null;
    target.tvNotFound = null;
    target.recyclerViewSearch = null;
    target.pbLoadingVenues = null;

    // The parent runs last, after this class has dropped its own references.
    super.unbind();
  }
}
