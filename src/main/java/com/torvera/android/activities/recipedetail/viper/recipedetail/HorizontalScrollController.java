/*
 * Keeps a scrolling parent from taking over horizontal drags inside a RecyclerView. It notes where
 * a touch goes down and, while the finger moves, asks the parent to stop intercepting once the
 * horizontal distance passes a threshold. It only watches events and never consumes them.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalScrollController implements RecyclerView.OnItemTouchListener {

    private final float startHorizontalScrollAmount;
    private ViewParent parentScrollView;
    private float touchDownX;

    public HorizontalScrollController(ViewParent parentScrollView) {
        // The default threshold is 25, in the same pixel units that MotionEvent.getX reports.
        this(parentScrollView, 25f);
    }

    public HorizontalScrollController(ViewParent parentScrollView, float startHorizontalScrollAmount) {
        this.parentScrollView = parentScrollView;
        this.startHorizontalScrollAmount = startHorizontalScrollAmount;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                // The distance is absolute, so left and right drags count alike. For example, down
                // at x=100 and a move to 130 gives 30, which is over 25, so the parent is told to
                // disallow; a later move back to 120 gives 20 and lets it intercept again.
                float moveAmount = Math.abs(touchDownX - event.getX());
                parentScrollView.requestDisallowInterceptTouchEvent(isOverAmount(moveAmount));
                break;
        }

        // Returning false leaves every event to the RecyclerView, which is also why the
        // RecyclerView never calls onTouchEvent below.
        return false;
    }

    private boolean isOverAmount(float moveAmount) {
        return moveAmount > startHorizontalScrollAmount;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
