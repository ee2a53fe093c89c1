/*
 * Takes a payment amount and a method from two radio groups and starts the payment. makePayment
 * needs one choice in each group. The third method only shows a dialog with the stored phone
 * number. The first sends a GET with the amount in the query and the second a POST with it in the
 * body, both carrying the stored access token. A successful response's result is opened as a URI,
 * and the coupon text opens the coupon screen.
 */
package com.app.ersultan.assistantapp.activity;

import android.app.AlertDialog;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.*;
import butterknife.*;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.*;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.*;
import java.util.*;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.progress_bar_payment)
    ProgressBar progressBar;
    @BindView(R.id.txt_activity_kupon)
    TextView txt_activity_kupon;
    @BindViews({R.id.app_compat_payment_1000, R.id.app_compat_payment_2000, R.id.app_compat_payment_3000, R.id.app_compat_payment_5000})
    List<AppCompatRadioButton> paymentAmountListViews;
    @BindViews({R.id.app_compat_payment_qiwi, R.id.app_compat_payment_visa, R.id.app_compat_payment_terminal})
    List<AppCompatRadioButton> paymentTypeListViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.payment));
    }

    @OnClick(R.id.txt_activity_kupon)
    public void activityKupon() {
        startActivity(new Intent(this, KuponActivity.class));
    }

    /**
     * Returns the index of the first checked button in list order, or -1 when none is checked.
     */
    private static int checked(List<AppCompatRadioButton> group) {
        for (int i = 0; i < group.size(); i++) if (group.get(i).isChecked()) return i;
        return -1;
    }

    @OnClick(R.id.ok_btn_payment)
    public void makePayment() {
        // The indexes follow the order of the ids in each BindViews list.
        int a = checked(paymentAmountListViews), type = checked(paymentTypeListViews);
        if (a < 0 || type < 0) {
            Toast.makeText(this, R.string.choose_payment, Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences prefs = getSharedPreferences(Preferences.shPref, MODE_PRIVATE);
        // types in order: qiwi, visa, terminal
        if (type == 2) {
            // pay_terminal is a format string filled with the stored phone, or with an empty
            // string when none was saved.
            new AlertDialog.Builder(this).setMessage(getString(R.string.pay_terminal, prefs.getString(Preferences.userPhone, "")))
                    .setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        // The amount is the selected button's label text, so a label of "1000" is sent as
        // amount=1000.
        String amount = paymentAmountListViews.get(a).getText().toString();
        String token = prefs.getString(Preferences.userAccessToken, null);
        ANRequest request = type == 0
                ? AndroidNetworking.get(Const.URL_QIWI + "amount=" + amount).addHeaders("accessToken", token).setPriority(Priority.MEDIUM).build()
                : AndroidNetworking.post(Const.URL_PAYBOX).addBodyParameter(Collections.singletonMap("amount", amount))
                        .addHeaders("accessToken", token).setPriority(Priority.MEDIUM).build();
        // The spinner is shown only after both choices are valid and the request is built.
        progressBar.setVisibility(View.VISIBLE);
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                // The server's result must be a URI that some app can view.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.optString("result"))));
            }

            @Override
            public void onError(ANError anError) {
                // On failure only the spinner is hidden; no message is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
