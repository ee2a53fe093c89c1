/*
 * Connects a FullScreenImageFragment to views found under a source view and tears that link down
 * again. The constructor looks up the pager, the count label and the back button by id, stores
 * them in the fragment's fields, and sends back-button clicks to closeGallery. unbind reverses
 * this by clearing those fields and the click listener, and can run only once per binding.
 */
package com.app.ersultan.assistantapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class FullScreenImageFragment_ViewBinding implements Unbinder {
  private FullScreenImageFragment target;

  /**
   * Keeps the back button view so that unbind can remove its click listener after the target field
   * is cleared.
   */
  private View view2131230879;

  @UiThread
  public FullScreenImageFragment_ViewBinding(final FullScreenImageFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.lblCount = Utils.findRequiredViewAsType(source, R.id.lbl_count, "field 'lblCount'", TextView.class);
    // The lookup fails if the id is missing from source, and the message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.image_btn_arrow_back_image_slider, "field 'btnBack' and method 'closeGallery'");
    target.btnBack = Utils.castView(view, R.id.image_btn_arrow_back_image_slider, "field 'btnBack'", ImageButton.class);
    view2131230879 = view;
    // The debouncing listener drops extra clicks that arrive close together, so closeGallery is
    // not run twice from one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenImageFragment target = this.target;
    // A second call to unbind reaches this point with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.lblCount = null;
    target.btnBack = null;

    view2131230879.setOnClickListener(null);
    view2131230879 = null;
  }
}
