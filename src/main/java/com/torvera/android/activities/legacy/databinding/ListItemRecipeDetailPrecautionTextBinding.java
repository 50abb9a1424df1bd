/*
 * Binds the single-text precaution row: inflate creates it from XML and bind wraps it, requiring a
 * precaution_text child and a LinearLayout root.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailPrecautionTextBinding implements ViewBinding {
    public final TextView precautionText;
    private final LinearLayout rootView;

    private ListItemRecipeDetailPrecautionTextBinding(LinearLayout rootView, TextView precautionText) {
        this.rootView = rootView;
        this.precautionText = precautionText;
    }

    public static ListItemRecipeDetailPrecautionTextBinding bind(View view) {
        // With only one required child, the ID is used directly in both the lookup and the error
        // message instead of through a tracking variable.
        TextView precautionText = (TextView) ViewBindings.findChildViewById(view, R.id.precaution_text);
        if (precautionText != null) {
            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type would be.
            return new ListItemRecipeDetailPrecautionTextBinding((LinearLayout) view, precautionText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.precaution_text)));
    }

    public static ListItemRecipeDetailPrecautionTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent's layout params apply without adding the
        // view; attaching is done by addView below, which needs a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_recipe_detail_precaution_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
