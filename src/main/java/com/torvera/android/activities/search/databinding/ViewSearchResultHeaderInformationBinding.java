/*
 * Binds a search-results information header with a LinearLayout root, a ConstraintLayout content
 * container and count and description texts. inflate creates the layout without attaching it and
 * then passes the root to bind. bind resolves the three children in order and returns a binding
 * only if every lookup succeeds.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchResultHeaderInformationBinding implements ViewBinding {
    public final ConstraintLayout contentContainer;
    public final TextView count;
    public final TextView description;
    private final LinearLayout rootView;

    private ViewSearchResultHeaderInformationBinding(LinearLayout rootView, ConstraintLayout contentContainer, TextView count, TextView description) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.count = count;
        this.description = description;
    }

    /**
     * Lookups go content_container, then count, then description, and stop at the first null. If
     * count is absent, description is never searched.
     */
    public static ViewSearchResultHeaderInformationBinding bind(View rootView) {
        int id = R.id.content_container;
        ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_container);
        if (contentContainer != null) {
            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, R.id.count);
            if (count != null) {
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                if (description != null) {
                    // The root is cast to LinearLayout only on success, so a missing child is
                    // always reported before any root type mismatch.
                    return new ViewSearchResultHeaderInformationBinding((LinearLayout) rootView, contentContainer, count, description);
                }
            }
        }
        // The message uses whichever ID id held last, that is, the child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Attaching, when requested, is done by addView after inflating detached, so parent must be
     * non-null in that case.
     */
    public static ViewSearchResultHeaderInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_search_result_header_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
