/*
 * A LinearLayout subclass with no behaviour of its own; both constructors only forward to
 * LinearLayout, so it arranges children exactly like it.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StepMarkerLayout extends LinearLayout {
    public StepMarkerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public StepMarkerLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
