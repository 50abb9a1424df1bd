/*
 * A GridView that takes part in nested scrolling as a child by delegating every
 * NestedScrollingChild call to a NestedScrollingChildHelper, so that a nested scrolling parent can
 * react to its scrolls and flings. Nested scrolling is switched on in the constructor, and
 * starting, stopping and the parent check are all tied to touch-driven scrolling.
 */
package com.torvera.android.activities.ui.widget.nestedscrollingviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollingGridView extends GridView implements NestedScrollingChild {
    /**
     * Holds the nested scrolling state, such as the enabled flag and the current parent; it is
     * created in the three-argument constructor, which the two-argument one chains to.
     */
    private final NestedScrollingChildHelper nestedScrollingChildHelper;

    public NestedScrollingGridView(Context context, AttributeSet attrs) {
        // The two-argument constructor uses android.R.attr.gridViewStyle as its default style
        // attribute.
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public NestedScrollingGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        nestedScrollingChildHelper = new NestedScrollingChildHelper(this);
        // The helper must exist before this call because the overridden setter writes straight to
        // it.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Start, stop and parent lookup pass ViewCompat.TYPE_TOUCH to the helper's typed overloads.
        return nestedScrollingChildHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingChildHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingChildHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // Reads the helper's flag through its getter.
        return nestedScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The pre-scroll, scroll and fling dispatches use the helper's untyped overloads, which
        // act on the touch-type parent found by startNestedScroll; they return false when nested
        // scrolling is disabled or no parent is active.
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
