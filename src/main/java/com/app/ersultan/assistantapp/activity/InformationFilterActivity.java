/*
 * Estimates a bill from the price, discount and service charge passed in the intent. A seek bar
 * picks the bill in steps of 100, from 0 up to ten times the price, starting near the price. Every
 * change shows the bill minus the discount plus the service charge. For example, price 2500 with
 * discount 10 and charge 15 gives 250 steps and a start at 25, shown as 2500 - 250 + 375 = 2625.
 */
package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;
import com.app.ersultan.assistantapp.helper.Const;

public class InformationFilterActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.text_information_description)
    TextView tvDescription;
    @BindView(R.id.text_sum)
    TextView tvSum;
    @BindView(R.id.text_min_value)
    TextView tvMinValue;
    @BindView(R.id.text_max_value)
    TextView tvMaxValue;
    @BindView(R.id.seek_bar_sum)
    SeekBar sbSum;
    @BindView(R.id.image_view_minus)
    ImageView ivMinus;
    @BindView(R.id.image_view_plus)
    ImageView ivPlus;
    private int discount, serviceCharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_filter);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.calculator));
        int price = getIntent().getIntExtra(Const.menuPrice, 0);
        discount = getIntent().getIntExtra(Const.menuDiscount, 0);
        serviceCharge = getIntent().getIntExtra(Const.menuServiceCharge, 0);
        tvDescription.setText(getString(R.string.calculator_description, discount, serviceCharge));
        tvMinValue.setText("0");
        tvMaxValue.setText(String.valueOf(price * 10));
        // Integer division rounds down, so a price of 2550 gives 255 steps and a start at progress
        // 25, a bill of 2500.
        sbSum.setMax(price * 10 / 100);
        // The listener is attached before the initial progress is set, so setting the progress
        // fills in the sum.
        sbSum.setOnSeekBarChangeListener(this);
        sbSum.setProgress(price / 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A double keeps the percentage fractions until Math.round at the end.
        double bill = progress * 100;
        tvSum.setText(String.valueOf(Math.round(bill - bill * discount / 100 + bill * serviceCharge / 100)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    // SeekBar keeps the progress within 0..max
    @OnClick(R.id.image_view_minus)
    public void minus() {
        sbSum.setProgress(sbSum.getProgress() - 1);
    }

    @OnClick(R.id.image_view_plus)
    public void plus() {
        sbSum.setProgress(sbSum.getProgress() + 1);
    }
}
