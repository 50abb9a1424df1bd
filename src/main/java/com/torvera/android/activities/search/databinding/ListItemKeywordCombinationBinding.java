/*
 * Wraps a list_item_keyword_combination row, which has a LinearLayout root and one required label
 * TextView. Only bind is provided, so callers inflate the row themselves and pass its root in.
 */
package com.torvera.android.activities.search.databinding;

import com.torvera.android.activities.search.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemKeywordCombinationBinding implements ViewBinding {
    public final TextView label;
    private final LinearLayout rootView;

    private ListItemKeywordCombinationBinding(LinearLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Throws a NullPointerException naming R.id.label when that child is absent. The root is cast
     * to LinearLayout only after label is found.
     */
    public static ListItemKeywordCombinationBinding bind(View view) {
        int i = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(view, i);
        if (label != null) {
            return new ListItemKeywordCombinationBinding((LinearLayout) view, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
