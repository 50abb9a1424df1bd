/*
 * A ListView that takes part in nested scrolling as a child. It forwards every
 * NestedScrollingChild call to a NestedScrollingChildHelper bound to this view, and nested
 * scrolling is switched on at construction, so an enclosing nested-scrolling parent can share
 * scroll and fling events with the list.
 */
package com.torvera.android.activities.ui.components.widgets.nestedscrollingviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedScrollingListView extends ListView implements NestedScrollingChild {
    /**
     * Holds the nested-scroll state (enabled flag and current parent) that each override below
     * reads or changes.
     */
    private final NestedScrollingChildHelper nestedScrollingChildHelper;

    public NestedScrollingListView(Context context, AttributeSet attrs) {
        // Passes the platform list view style as the default style, so the list is themed like a
        // plain ListView.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public NestedScrollingListView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        // The helper must exist before the next call, because setNestedScrollingEnabled is
        // overridden to forward to it.
        nestedScrollingChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // Returns whether the nested-scrolling parent consumed the fling.
        return nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The parent writes the distance it consumed into consumed, and the result is true if it
        // consumed any.
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // Reports the scroll that this list did and did not consume, so the parent can take the
        // rest.
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingChildHelper.stopNestedScroll();
    }
}
