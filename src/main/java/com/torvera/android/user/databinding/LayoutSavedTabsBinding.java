/*
 * Gives typed access to the saved tabs layout, whose root is itself the ChipGroup holding the
 * cooksnap and saved chips. bind finds both chips under the root and fails on the first one
 * missing.
 */
package com.torvera.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.torvera.android.user.R;

/** View binding of layout/layout_saved_tabs.xml. */
public final class LayoutSavedTabsBinding implements ViewBinding {
    private final ChipGroup rootView;
    /**
     * The same object as rootView: bind passes the root for both, so either field reaches the
     * group.
     */
    public final ChipGroup chipGroup;
    public final Chip cooksnapTab;
    public final Chip savedTab;

    private LayoutSavedTabsBinding(ChipGroup rootView, ChipGroup chipGroup, Chip cooksnapTab, Chip savedTab) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.cooksnapTab = cooksnapTab;
        this.savedTab = savedTab;
    }

    @Override
    public ChipGroup getRoot() {
        return rootView;
    }

    public static LayoutSavedTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_saved_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSavedTabsBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a ChipGroup throws
        // ClassCastException before any chip is checked.
        ChipGroup chipGroup = (ChipGroup) rootView;
        int id = R.id.cooksnap_tab;
        Chip cooksnapTab = ViewBindings.findChildViewById(rootView, id);
        if (cooksnapTab != null) {
            id = R.id.saved_tab;
            Chip savedTab = ViewBindings.findChildViewById(rootView, id);
            if (savedTab != null) {
                return new LayoutSavedTabsBinding((ChipGroup) rootView, chipGroup, cooksnapTab, savedTab);
            }
        }
        // The message names whichever chip was missing, since id is set before each lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
