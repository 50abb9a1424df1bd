/*
 * Wraps the search-title layout: a FrameLayout holding one required TextView. It is used as a
 * nested binding by the results host.
 */
package com.torvera.android.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.search.R;

/** View binding of layout/layout_search_title.xml. */
public final class LayoutSearchTitleBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * The only child it looks up. It must exist, or bind throws.
     */
    public final TextView searchTitle;

    private LayoutSearchTitleBinding(FrameLayout rootView, TextView searchTitle) {
        this.rootView = rootView;
        this.searchTitle = searchTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A single lookup. If it returns null, the NullPointerException names searchTitle. The root
     * must be a FrameLayout for the cast to succeed.
     */
    public static LayoutSearchTitleBinding bind(View rootView) {
        int id = R.id.searchTitle;
        TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
        if (searchTitle != null) {
            return new LayoutSearchTitleBinding((FrameLayout) rootView, searchTitle);
        }
        // This line is reached only when searchTitle is missing, because id is never given another
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
