/*
 * Attaches AuthorizationActivity's annotated view fields to their layout views by id, and routes
 * clicks on the city field, send-code button and sign-in button to the matching activity methods
 * through debouncing listeners. The views holding listeners are kept so that unbind can detach
 * them and null every field, releasing the activity.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AuthorizationActivity target;

  private View etCityView;
  private View btnSendCodeView;
  private View btnSignInView;

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // A required lookup throws if the id is absent, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.etCity, "field 'etCity' and method 'etCityClick'");
    target.etCity = Utils.castView(view, R.id.etCity, "field 'etCity'", EditText.class);
    etCityView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so one tap
    // triggers one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'btnSendCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendCode();
      }
    });
    target.etConfirmCode = Utils.findRequiredViewAsType(source, R.id.etConfirmCode, "field 'etConfirmCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'btnSignIn'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSignIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationActivity target = this.target;
    // A second call to unbind fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etCity = null;
    target.btnSendCode = null;
    target.etConfirmCode = null;
    target.btnSignIn = null;

    // Removing the listeners drops the references back to the activity held by their closures.
    etCityView.setOnClickListener(null);
    etCityView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
