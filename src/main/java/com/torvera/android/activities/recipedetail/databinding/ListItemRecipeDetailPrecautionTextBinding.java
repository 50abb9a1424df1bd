/*
 * Binds a one-line precaution item: a LinearLayout root holding a single required TextView.
 * inflate creates the layout, adds it to the parent when asked, then calls bind, which either
 * returns the binding or throws naming precaution_text.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemRecipeDetailPrecautionTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView precautionText;

    private ListItemRecipeDetailPrecautionTextBinding(LinearLayout rootView, TextView precautionText) {
        this.rootView = rootView;
        this.precautionText = precautionText;
    }

    /**
     * With one lookup there is one failure point: id can only be R.id.precaution_text when the
     * throw runs.
     */
    public static ListItemRecipeDetailPrecautionTextBinding bind(View view) {
        int id = R.id.precaution_text;
        TextView precautionText = (TextView) ViewBindings.findChildViewById(view, id);
        if (precautionText != null) {
            return new ListItemRecipeDetailPrecautionTextBinding((LinearLayout) view, precautionText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * When attachToParent is true, viewGroup must be non-null for addView. The root is added
     * before bind runs, so it stays attached even if bind throws.
     */
    public static ListItemRecipeDetailPrecautionTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.list_item_recipe_detail_precaution_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
