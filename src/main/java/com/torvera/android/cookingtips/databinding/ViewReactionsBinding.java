/*
 * Binds the reactions row. bind requires a reactionsText child under the root and exposes the root
 * both as rootView and as reactionsGroupView.
 */
package com.torvera.android.cookingtips.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.cookingtips.R;

/** View binding of layout/view_reactions.xml. */
public final class ViewReactionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout reactionsGroupView;
    public final TextView reactionsText;

    private ViewReactionsBinding(LinearLayout rootView, TextView reactionsText) {
        this.rootView = rootView;
        // The group view is the root itself, not a separate child; both fields hold the same
        // LinearLayout.
        this.reactionsGroupView = rootView;
        this.reactionsText = reactionsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewReactionsBinding bind(View rootView) {
        TextView reactionsText = ViewBindings.findChildViewById(rootView, R.id.reactionsText);
        if (reactionsText == null) {
            // The failing id is always reactionsText, since it is the only lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reactionsText)));
        }
        return new ViewReactionsBinding((LinearLayout) rootView, reactionsText);
    }
}
