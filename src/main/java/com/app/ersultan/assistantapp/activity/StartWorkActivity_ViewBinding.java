/*
 * Binds StartWorkActivity's single image view by id and clears it in unbind. There is no base
 * binding, so only this field is handled, and a second unbind throws.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class StartWorkActivity_ViewBinding implements Unbinder {
  private StartWorkActivity target;

  @UiThread
  public StartWorkActivity_ViewBinding(StartWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartWorkActivity_ViewBinding(StartWorkActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_start_work, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartWorkActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
