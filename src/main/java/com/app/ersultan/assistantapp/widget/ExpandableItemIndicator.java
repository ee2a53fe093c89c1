/*
 * Chooses one of two Impl strategies by Android version at construction and forwards each
 * setExpandedState call to it. The chosen Impl receives this view in onInit to set up the
 * indicator's content.
 */
package com.app.ersultan.assistantapp.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows whether a group of an expandable list is open: ic_expand_less when expanded,
 * ic_expand_more when collapsed. From LOLLIPOP on the change can be animated.
 */
public class ExpandableItemIndicator extends FrameLayout {

    /**
     * Contract for the version-specific implementations; onInit runs once from the constructor
     * before any state change.
     */
    static abstract class Impl {
        public abstract void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator thiz);

        public abstract void setExpandedState(boolean isExpanded, boolean animate);
    }

    private Impl mImpl;

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The animated Impl is chosen only when the running SDK is LOLLIPOP or later.
        mImpl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new ExpandableItemIndicatorImplAnim() : new ExpandableItemIndicatorImplNoAnim();
        mImpl.onInit(context, attrs, defStyleAttr, this);
    }

    /**
     * The animate flag is passed through unchanged; its effect depends on which Impl was chosen.
     */
    public void setExpandedState(boolean isExpanded, boolean animate) {
        mImpl.setExpandedState(isExpanded, animate);
    }
}
