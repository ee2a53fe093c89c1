/*
 * Binds the filter screen's description, sum, minimum and maximum labels, seek bar and the minus
 * and plus images into an InformationFilterActivity. Taps on the two images are routed to the
 * activity's minus and plus methods. Construction binds the superclass part first, then these
 * views. unbind nulls the target's fields, removes both listeners and finishes with the
 * superclass, throwing if it is called twice.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class InformationFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InformationFilterActivity target;

  private View ivMinusView;

  private View ivPlusView;

  @UiThread
  public InformationFilterActivity_ViewBinding(InformationFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationFilterActivity_ViewBinding(final InformationFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.text_information_description, "field 'tvDescription'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.text_sum, "field 'tvSum'", TextView.class);
    target.tvMinValue = Utils.findRequiredViewAsType(source, R.id.text_min_value, "field 'tvMinValue'", TextView.class);
    target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.text_max_value, "field 'tvMaxValue'", TextView.class);
    // No listener is set on the seek bar here; only the minus and plus images get click handlers
    // in this class.
    target.sbSum = Utils.findRequiredViewAsType(source, R.id.seek_bar_sum, "field 'sbSum'", SeekBar.class);
    // The image is fetched once as a View, then cast for the ivMinus field, so the field and the
    // listener share one instance. The description names both the field and the minus method for
    // the missing-view error.
    View view = Utils.findRequiredView(source, R.id.image_view_minus, "field 'ivMinus' and method 'minus'");
    target.ivMinus = Utils.castView(view, R.id.image_view_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    // The debounced listener means a double tap before the main thread's next pass calls minus
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_plus, "field 'ivPlus' and method 'plus'");
    target.ivPlus = Utils.castView(view, R.id.image_view_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
  }

  @Override
  public void unbind() {
    InformationFilterActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a repeated unbind throws
    // here rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvSum = null;
    target.tvMinValue = null;
    target.tvMaxValue = null;
    target.sbSum = null;
    target.ivMinus = null;
    target.ivPlus = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;

    super.unbind();
  }
}
