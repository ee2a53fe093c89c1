package com.app.ersultan.assistantapp.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.ersultan.assistantapp.R;

public class FullScreenImageFragment extends DialogFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.lbl_count)
    TextView lblCount;
    @BindView(R.id.image_btn_arrow_back_image_slider)
    ImageButton btnBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_image, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.image_btn_arrow_back_image_slider)
    public void closeGallery() {
    }
}
