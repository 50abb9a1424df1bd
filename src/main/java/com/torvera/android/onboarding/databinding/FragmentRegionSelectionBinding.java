/*
 * Holds typed references to the region selection layout's toolbar, filter field, loading
 * indicator, empty-state text and list, looked up under a root that is already inflated. bind
 * tries the ids in a fixed order inside a labeled block. It breaks out at the first null result
 * and throws a NullPointerException naming that id; otherwise it builds the binding with the root
 * cast to LinearLayout.
 */
package com.torvera.android.onboarding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvera.android.onboarding.R;

/** View binding of layout/fragment_region_selection.xml. */
public final class FragmentRegionSelectionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final Toolbar regionSelectionToolbar;
    public final EditText regionSelectionFilter;
    public final ProgressBar loadingIndicator;
    public final TextView regionSelectionEmptyView;
    public final RecyclerView regionSelectionList;

    /**
     * Private, so every instance comes from bind with all five views non-null.
     */
    private FragmentRegionSelectionBinding(LinearLayout rootView, Toolbar regionSelectionToolbar, EditText regionSelectionFilter, ProgressBar loadingIndicator, TextView regionSelectionEmptyView, RecyclerView regionSelectionList) {
        this.rootView = rootView;
        this.regionSelectionToolbar = regionSelectionToolbar;
        this.regionSelectionFilter = regionSelectionFilter;
        this.loadingIndicator = loadingIndicator;
        this.regionSelectionEmptyView = regionSelectionEmptyView;
        this.regionSelectionList = regionSelectionList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRegionSelectionBinding bind(View rootView) {
        // Lives outside the block so that, after a break, it still holds the id that failed, e.g.
        // R.id.loadingIndicator when only the indicator is absent.
        int id;
        missingId: {
            id = R.id.regionSelectionToolbar;
            Toolbar regionSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (regionSelectionToolbar == null) {
                break missingId;
            }
            id = R.id.regionSelectionFilter;
            EditText regionSelectionFilter = ViewBindings.findChildViewById(rootView, id);
            if (regionSelectionFilter == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.regionSelectionEmptyView;
            TextView regionSelectionEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (regionSelectionEmptyView == null) {
                break missingId;
            }
            id = R.id.regionSelectionList;
            RecyclerView regionSelectionList = ViewBindings.findChildViewById(rootView, id);
            if (regionSelectionList == null) {
                break missingId;
            }
            // If the root is not a LinearLayout, the cast fails with a ClassCastException rather
            // than the missing-view error.
            return new FragmentRegionSelectionBinding((LinearLayout) rootView, regionSelectionToolbar, regionSelectionFilter, loadingIndicator, regionSelectionEmptyView, regionSelectionList);
        }
        // Reached only through a break; the ids after the failing one were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
