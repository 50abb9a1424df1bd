/*
 * Gives typed access to the remove-button ImageView and the keyword TextView of one
 * list_item_history_keyword row, whose root is a ConstraintLayout. inflate builds the row and
 * passes it to bind. bind looks up both children, fails on the first one absent, and wraps them
 * together with the root.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemHistoryKeywordBinding implements ViewBinding {
    public final ImageView historyKeywordRemoveButton;
    public final TextView keyword;
    private final ConstraintLayout rootView;

    private ListItemHistoryKeywordBinding(ConstraintLayout rootView, ImageView historyKeywordRemoveButton, TextView keyword) {
        this.rootView = rootView;
        this.historyKeywordRemoveButton = historyKeywordRemoveButton;
        this.keyword = keyword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up history_keyword_remove_button first and keyword second, updating i before each
     * lookup so the throw below names whichever child was not found. The root is cast to
     * ConstraintLayout only once both children are present.
     */
    public static ListItemHistoryKeywordBinding bind(View view) {
        int i = R.id.history_keyword_remove_button;
        ImageView historyKeywordRemoveButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (historyKeywordRemoveButton != null) {
            i = R.id.keyword;
            TextView keyword = (TextView) ViewBindings.findChildViewById(view, i);
            if (keyword != null) {
                return new ListItemHistoryKeywordBinding((ConstraintLayout) view, historyKeywordRemoveButton, keyword);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching so that the row itself is returned, adds the row to viewGroup
     * only when z is true, and then binds it.
     */
    public static ListItemHistoryKeywordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_history_keyword, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
