/*
 * Binds AcceptanceActivity's toolbar, two buttons, content layout, progress bar and web view to
 * its fields, and routes the buttons' clicks to its btnAgree and btnNotAgree methods. The
 * constructor stores each button's view so that unbind can later detach its click listener. unbind
 * may run at most once and has no parent to call.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class AcceptanceActivity_ViewBinding implements Unbinder {
  private AcceptanceActivity target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View btnAgreeView;
  private View btnNotAgreeView;

  @UiThread
  public AcceptanceActivity_ViewBinding(AcceptanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptanceActivity_ViewBinding(final AcceptanceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarAcceptance, "field 'toolbar'", Toolbar.class);
    View view;
    // The view is looked up once and then cast, so the same object backs both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'btnAgree'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    // The debouncing listener drops a click that comes right after an accepted one, so a fast
    // double tap calls target.btnAgree once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNotAgree, "field 'btnNotAgree' and method 'btnNotAgree'");
    target.btnNotAgree = Utils.castView(view, R.id.btnNotAgree, "field 'btnNotAgree'", Button.class);
    btnNotAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNotAgree();
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.relative_layout_acceptance_content, "field 'rlContent'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_acceptance, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_acceptance, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnAgree = null;
    target.btnNotAgree = null;
    target.rlContent = null;
    target.progressBar = null;
    target.webView = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which keep a
    // reference to the target.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnNotAgreeView.setOnClickListener(null);
    btnNotAgreeView = null;
  }
}
