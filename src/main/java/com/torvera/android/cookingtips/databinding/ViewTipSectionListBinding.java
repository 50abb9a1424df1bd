/*
 * Binds the tip section list layout, whose root is the RecyclerView itself, so no child lookup is
 * done.
 */
package com.torvera.android.cookingtips.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_tip_section_list.xml (its root is the list). */
public final class ViewTipSectionListBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private ViewTipSectionListBinding(RecyclerView rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static ViewTipSectionListBinding bind(View rootView) {
        // Nothing is checked here; a root that is not a RecyclerView throws ClassCastException.
        return new ViewTipSectionListBinding((RecyclerView) rootView);
    }
}
