/*
 * A horizontal LinearLayout built in code with two TextViews, the title followed by the count, and
 * padded by 8 dp that is converted to pixels with the screen density.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list's header: its title and how many items the list holds.
 */
public class ListItemCountHeaderView extends LinearLayout {
    private final TextView headerText;
    private final TextView countText;

    public ListItemCountHeaderView(Context context) {
        super(context);
        // A density of 2.0 gives 16 px; the cast drops any fraction of a pixel.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        headerText = new TextView(context);
        countText = new TextView(context);
        // Left padding only, which puts a gap between the title and the count.
        countText.setPadding(padding, 0, 0, 0);
        addView(headerText);
        addView(countText);
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
    }

    public void setCount(int count) {
        countText.setText(String.valueOf(count));
    }
}
