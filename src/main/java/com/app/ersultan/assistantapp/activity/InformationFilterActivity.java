package com.app.ersultan.assistantapp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;

public class InformationFilterActivity extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_filter);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.image_view_minus)
    public void minus() {
    }

    @OnClick(R.id.image_view_plus)
    public void plus() {
    }
}
