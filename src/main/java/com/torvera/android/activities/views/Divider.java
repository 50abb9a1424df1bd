/*
 * A plain View whose background is filled with the divider colour from either constructor, for use
 * as a separator line.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.torvera.android.activities.R;

public class Divider extends View {
    public Divider(Context context) {
        super(context);
        applyDividerColor();
    }
    public Divider(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDividerColor();
    }

    public void applyDividerColor() {
        int dividerColorResId = R.color.divider;
        setBackgroundColor(ContextCompat.getColor(getContext(), dividerColorResId));
    }

}
