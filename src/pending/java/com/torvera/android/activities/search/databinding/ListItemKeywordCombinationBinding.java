package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.search.R$id;

import l0.e0_2;

import q5.a_2;

/**
 * There is no inflate method. bind must be given an already inflated view whose root is a
 * LinearLayout holding a TextView with ID label.
 */
public final class ListItemKeywordCombinationBinding implements a_2 {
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

    public static ListItemKeywordCombinationBinding bind(View view) {
        int i = R$id.label;
        TextView label = (TextView) e0_2.d(i, view);
        if (label != null) {
            return new ListItemKeywordCombinationBinding((LinearLayout) view, label);
        }
        // Reached only when label was not found, and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
