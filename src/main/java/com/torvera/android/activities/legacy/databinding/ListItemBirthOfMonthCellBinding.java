/*
 * Binds a list cell whose RelativeLayout root holds two TextViews, text_view_month and
 * text_view_small. bind is the only factory here, so callers supply a view that is already
 * inflated. It checks the month view first, then the small one, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.torvera.android.activities.legacy.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemBirthOfMonthCellBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView textViewMonth;
    public final TextView textViewSmall;

    private ListItemBirthOfMonthCellBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.textViewMonth = textView;
        this.textViewSmall = textView2;
    }

    /**
     * If both views are absent, the error names text_view_month, because id is advanced only after
     * that lookup succeeds.
     */
    public static ListItemBirthOfMonthCellBinding bind(View view) {
        int id = R.id.text_view_month;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_month);
        if (textView != null) {
            id = R.id.text_view_small;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_small);
            if (textView2 != null) {
                // The root is cast to RelativeLayout only after both text views are found. Any
                // other root type throws ClassCastException here.
                return new ListItemBirthOfMonthCellBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
