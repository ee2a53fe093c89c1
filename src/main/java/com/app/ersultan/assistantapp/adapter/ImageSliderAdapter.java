/*
 * Creates one center-cropped ImageView per URL when the pager asks for a page, loads it with Glide
 * and adds it to the container. destroyItem removes it again, so only the pages the pager keeps
 * alive exist. The view itself serves as the page key, which isViewFromObject compares by
 * identity.
 */
package com.app.ersultan.assistantapp.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of images: the main screen's banners, a venue's photos and the full-screen gallery. A tap
 * hands the page's position to the listener, when there is one.
 */
public class ImageSliderAdapter extends PagerAdapter {
    private final List<String> images;
    private final OnListItemClickMessageListener listener;

    public ImageSliderAdapter(List<String> images, OnListItemClickMessageListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads asynchronously into the view, so the page can appear before its image
        // arrives.
        Glide.with(imageView).load(images.get(position)).into(imageView);
        // With a null listener, as the full-screen gallery passes, the pages do not respond to
        // taps.
        if (listener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position travels as a string because the listener takes a single String
                    // message.
                    listener.onItemClicked(String.valueOf(position));
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
