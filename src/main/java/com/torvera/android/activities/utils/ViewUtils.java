package com.torvera.android.activities.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ViewUtils {

    /**
     * Sets the gravity of the view within its parent; parents whose layout params carry no gravity
     * leave the view as it is.
     */
    public static void setLayoutGravity(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        } else {
            return;
        }
        view.setLayoutParams(params);
    }
}
