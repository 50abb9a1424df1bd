package com.torvera.android.activities.ui.tools;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class TouchDelegateUtils {

    // Enlarges the touch area of view by the given dp, delegating touches from parentView
    public static void expand(View view, View parentView, int extraPaddingInDp) {
        // Posted so the hit rect is read after layout; before layout it would be empty.
        view.post(() -> {
            final int extraPaddingInPx = DisplayUtils.convertDpToPx(view.getContext(), extraPaddingInDp);

            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.inset(- extraPaddingInPx, - extraPaddingInPx);

            TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
            // A parent holds only one delegate, so expanding a second child replaces the first.
            parentView.setTouchDelegate(touchDelegate);
        });
    }
}
