/*
 * Binds the two text views of the item_view_recipe_header layout. inflate builds the tree and
 * passes its root to bind, which resolves headerLabel and then recipeCont, and either returns an
 * instance holding both or throws naming the first id it cannot find.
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

public final class ItemViewRecipeHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView headerLabel;
    public final TextView recipeCont;

    private ItemViewRecipeHeaderBinding(ConstraintLayout rootView,
            TextView headerLabel,
            TextView recipeCont) {
        this.rootView = rootView;
        this.headerLabel = headerLabel;
        this.recipeCont = recipeCont;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the layout root's layout params are not applied and the
     * caller adds the view itself.
     */
    public static ItemViewRecipeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewRecipeHeaderBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the item root rather than the parent, which bind needs.
        // Passing true to this method with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_view_recipe_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewRecipeHeaderBinding bind(View rootView) {
        int id;
        // id is set before each lookup. If headerLabel is present but recipeCont is not, the break
        // leaves id at recipeCont and the message names it.
        missingId:
        {
            id = R.id.headerLabel;
            TextView headerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLabel == null) {
                break missingId;
            }

            id = R.id.recipeCont;
            TextView recipeCont = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recipeCont == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a
            // ConstraintLayout.
            return new ItemViewRecipeHeaderBinding((ConstraintLayout) rootView, headerLabel,
                    recipeCont);
        }
        // getResourceName gives the package:type/entry form, so the message ends in something like
        // id/headerLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
