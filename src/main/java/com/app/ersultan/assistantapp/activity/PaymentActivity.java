package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;
import java.util.List;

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
    }

    @OnClick(R.id.txt_activity_kupon)
    public void activityKupon() {
    }

    @OnClick(R.id.ok_btn_payment)
    public void makePayment() {
    }
}
