/*
 * Adds nothing to NestedScrollingListView except the constructor used for XML inflation, which
 * passes the context and attributes up unchanged.
 */
package com.torvera.android.activities.ui.components.widgets.sortablelistview;

import android.content.Context;
import android.util.AttributeSet;

import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

public class SortableListView extends NestedScrollingListView {

    public SortableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
