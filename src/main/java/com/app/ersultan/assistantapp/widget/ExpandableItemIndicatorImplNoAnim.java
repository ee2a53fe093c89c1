/*
 * Shows the indicator's state with a static arrow image and never animates. onInit must run before
 * setExpandedState, because only onInit sets the image view.
 */
package com.app.ersultan.assistantapp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.app.ersultan.assistantapp.R;

class ExpandableItemIndicatorImplNoAnim extends ExpandableItemIndicator.Impl {
    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator thiz) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.widget_expandable_item_indicator, thiz, true);

        mImageView = root.findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        // The animate flag is ignored, so every call swaps the image straight away.
        mImageView.setImageResource(isExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
    }
}
