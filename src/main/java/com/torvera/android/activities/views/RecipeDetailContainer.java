/*
 * A LinearLayout subclass whose two constructors only pass through to LinearLayout, so it lays out
 * children exactly as its parent class does.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecipeDetailContainer extends LinearLayout {

    public RecipeDetailContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeDetailContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
