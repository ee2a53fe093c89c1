/*
 * Supplies the indicator's arrow image, with an animated change between states on newer Android
 * versions. onInit inflates the indicator layout into the host view and keeps its image view.
 * setExpandedState then shows either an animated transition drawable or a static arrow, depending
 * on the animate flag and the API level.
 */
package com.app.ersultan.assistantapp.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.app.ersultan.assistantapp.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicator.Impl {
    private Context mContext;
    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator thiz) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, inflate returns thiz itself, so the lookup below searches
        // the newly attached children of the indicator.
        View root = inflater.inflate(R.layout.widget_expandable_item_indicator, thiz, true);

        mImageView = root.findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        if (animate) {
            // The animated path runs only above KITKAT. Older devices get the static arrow even
            // when animate is true.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // The drawable goes from the old state to the new one: expanding plays
                // more-to-less, collapsing plays less-to-more. Its final frame then matches the
                // static icon used below.
                mImageView.setImageResource(isExpanded ? R.drawable.ic_expand_more_to_expand_less : R.drawable.ic_expand_less_to_expand_more);
                ((Animatable) mImageView.getDrawable()).start();
            } else {
                // A static arrow is shown: ic_expand_less when expanded, ic_expand_more when
                // collapsed.
                mImageView.setImageResource(!isExpanded ? R.drawable.ic_expand_more : R.drawable.ic_expand_less);
            }
        } else {
            mImageView.setImageResource(!isExpanded ? R.drawable.ic_expand_more : R.drawable.ic_expand_less);
        }
    }
}
