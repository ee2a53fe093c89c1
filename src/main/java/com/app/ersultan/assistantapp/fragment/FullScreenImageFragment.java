/*
 * Shows a list of image URLs full screen in a swipeable pager, with a position counter and a back
 * button that dismisses it. newInstance stores the list and start position in the arguments, and
 * onCreateView reads them back to build an ImageSliderAdapter without a click listener. The
 * counter listener is attached after the start page is set and then called once by hand, so the
 * label is right before any swipe.
 */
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
import com.app.ersultan.assistantapp.adapter.ImageSliderAdapter;
import java.util.ArrayList;

public class FullScreenImageFragment extends DialogFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.lbl_count)
    TextView lblCount;
    @BindView(R.id.image_btn_arrow_back_image_slider)
    ImageButton btnBack;

    /**
     * Arguments survive fragment re-creation, which is why the list and start position go there
     * instead of into fields.
     */
    public static FullScreenImageFragment newInstance(ArrayList<String> images, int position) {
        Bundle args = new Bundle();
        args.putStringArrayList("images", images);
        args.putInt("position", position);
        FullScreenImageFragment fragment = new FullScreenImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A black full-screen theme without a title bar makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_image, container, false);
        ButterKnife.bind(this, view);
        final ArrayList<String> images = getArguments().getStringArrayList("images");
        viewPager.setAdapter(new ImageSliderAdapter(images, null));
        ViewPager.SimpleOnPageChangeListener counter = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The label counts from 1; the third of five images has position 2 and passes 3
                // and 5 to image_count.
                lblCount.setText(getString(R.string.image_count, position + 1, images.size()));
            }
        };
        viewPager.setCurrentItem(getArguments().getInt("position"));
        viewPager.addOnPageChangeListener(counter);
        // Setting the start page before adding the listener fires no callback for it, hence this
        // direct call with the current item.
        counter.onPageSelected(viewPager.getCurrentItem());
        return view;
    }

    @OnClick(R.id.image_btn_arrow_back_image_slider)
    public void closeGallery() {
        dismiss();
    }
}
