/*
 * Connects PaymentActivity's fields to views in its layout, attaches click handlers, and undoes
 * both in unbind. The one-argument constructor binds against the activity window's decor view. The
 * two-argument constructor first lets BaseActivity_ViewBinding bind the inherited fields, then
 * looks up each required view, which fails if the view is absent or has the wrong type. The
 * clickable views are kept in this object so unbind can detach their listeners, and unbind may
 * succeed only once.
 */
package com.app.ersultan.assistantapp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ersultan.assistantapp.R;

public class PaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set until unbind; a null value marks the binding as cleared, which is how a second unbind call
   * is detected.
   */
  private PaymentActivity target;

  /**
   * View that calls activityKupon when clicked, kept only so unbind can remove its listener.
   */
  private View view2131231190;

  /**
   * View that calls makePayment when clicked, kept only so unbind can remove its listener.
   */
  private View view2131230972;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_payment, "field 'progressBar'", ProgressBar.class);
    // A single lookup serves both the field and the handler, and the description names both so an
    // error for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.txt_activity_kupon, "field 'txt_activity_kupon' and method 'activityKupon'");
    target.txt_activity_kupon = Utils.castView(view, R.id.txt_activity_kupon, "field 'txt_activity_kupon'", TextView.class);
    view2131231190 = view;
    // A debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityKupon();
      }
    });
    // The OK button has a handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.ok_btn_payment, "method 'makePayment'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makePayment();
      }
    });
    // List order follows the arguments: index 0 is the 1000 button and index 3 the 5000 button, so
    // the activity's code must use the same positions.
    target.paymentAmountListViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.app_compat_payment_1000, "field 'paymentAmountListViews'", AppCompatRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.app_compat_payment_2000, "field 'paymentAmountListViews'", AppCompatRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.app_compat_payment_3000, "field 'paymentAmountListViews'", AppCompatRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.app_compat_payment_5000, "field 'paymentAmountListViews'", AppCompatRadioButton.class));
    target.paymentTypeListViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.app_compat_payment_qiwi, "field 'paymentTypeListViews'", AppCompatRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.app_compat_payment_visa, "field 'paymentTypeListViews'", AppCompatRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.app_compat_payment_terminal, "field 'paymentTypeListViews'", AppCompatRadioButton.class));
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.txt_activity_kupon = null;
    target.paymentAmountListViews = null;
    target.paymentTypeListViews = null;

    // The clickable views are held by this object rather than read from target, so their listeners
    // can still be removed after the target's fields are nulled.
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;

    // The base class unbinds last, after the fields and listeners this subclass added.
    super.unbind();
  }
}
