/*
 * Binds the two text views of the item_view_latest_tsukurepo_header layout. inflate builds the
 * tree and passes its root to bind, which resolves headerLabel and then tsukurepoCount, and throws
 * naming the first one it cannot find.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewLatestTsukurepoHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView headerLabel;
    public final TextView tsukurepoCount;

    private ItemViewLatestTsukurepoHeaderBinding(ConstraintLayout rootView,
            TextView headerLabel,
            TextView tsukurepoCount) {
        this.rootView = rootView;
        this.headerLabel = headerLabel;
        this.tsukurepoCount = tsukurepoCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, the layout root's layout params are not
     * applied, and the caller must add the returned root to a container itself.
     */
    public static ItemViewLatestTsukurepoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewLatestTsukurepoHeaderBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attaching is deferred to addView below so that bind gets the item root, not the parent.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_view_latest_tsukurepo_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewLatestTsukurepoHeaderBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the absent id. If only
        // tsukurepoCount is missing, headerLabel passes and the message names tsukurepoCount.
        missingId:
        {
            id = R.id.headerLabel;
            TextView headerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLabel == null) {
                break missingId;
            }

            id = R.id.tsukurepoCount;
            TextView tsukurepoCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemViewLatestTsukurepoHeaderBinding((ConstraintLayout) rootView,
                    headerLabel, tsukurepoCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
