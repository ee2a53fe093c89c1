/*
 * Binds the notification screen's container, title, date, WebView and progress bar into a
 * DetailedNotification, and sends taps on one further view to its rlMenu method. The decor-view
 * constructor delegates to the root-view one, which runs the superclass binding first. unbind
 * clears the same fields, detaches the listener, then calls the superclass, and throws if called a
 * second time.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class DetailedNotification_ViewBinding extends BaseActivity_ViewBinding {
  private DetailedNotification target;

  private View rlUseView;

  @UiThread
  public DetailedNotification_ViewBinding(DetailedNotification target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedNotification_ViewBinding(final DetailedNotification target, View source) {
    super(target, source);

    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.relative_layout_detailed_notification_content, "field 'rlContent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_detailed_notification_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.text_detailed_notification_date, "field 'tvDate'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_detailed_notification, "field 'progressBar'", ProgressBar.class);
    // This view has no field on the target, only a handler, so the reference is kept only in
    // rlUseView, where unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.relative_layout_use, "method 'rlMenu'");
    rlUseView = view;
    // The debounced listener drops a second tap that arrives before the main thread's next pass,
    // so rlMenu fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMenu();
      }
    });
  }

  @Override
  public void unbind() {
    DetailedNotification target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.webView = null;
    target.progressBar = null;

    rlUseView.setOnClickListener(null);
    rlUseView = null;

    super.unbind();
  }
}
