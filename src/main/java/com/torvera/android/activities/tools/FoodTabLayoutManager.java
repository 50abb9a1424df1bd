/*
 * Grid layout manager whose smooth scroll brings the target item's row to the top of the
 * RecyclerView, instead of scrolling only as far as needed to reveal it.
 */
package com.torvera.android.activities.tools;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class FoodTabLayoutManager extends GridLayoutManager {
    public FoodTabLayoutManager(Context mContext, int spanCount) {
        super(mContext, spanCount);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Timber.d("smoothScrollToPosition:position:%s", position);
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int getVerticalSnapPreference() {
                // -1 equals LinearSmoothScroller.SNAP_TO_START, so the target's top edge settles
                // at the top of the list.
                return -1;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Direction comes from GridLayoutManager, which compares the target position with
                // the first attached child to decide whether to scroll up or down.
                return FoodTabLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
