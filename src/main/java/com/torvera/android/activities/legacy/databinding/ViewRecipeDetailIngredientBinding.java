/*
 * Binds one ingredient row built on a ConstraintLayout: name and quantity text views plus a
 * guideline. inflate builds the row from its layout and passes it to bind. bind requires all three
 * children and casts the root only after they are found.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewRecipeDetailIngredientBinding implements ViewBinding {
    public final TextView ingredientName;
    public final TextView ingredientQuantity;
    private final ConstraintLayout rootView;
    /**
     * bind treats this guideline as required just like the text views, so a layout without it
     * cannot be bound.
     */
    public final Guideline verticalCenterGuideline;

    private ViewRecipeDetailIngredientBinding(ConstraintLayout rootView, TextView ingredientName, TextView ingredientQuantity, Guideline verticalCenterGuideline) {
        this.rootView = rootView;
        this.ingredientName = ingredientName;
        this.ingredientQuantity = ingredientQuantity;
        this.verticalCenterGuideline = verticalCenterGuideline;
    }

    public static ViewRecipeDetailIngredientBinding bind(View view) {
        // Lookup order is name, quantity, guideline; id follows it, so a row lacking only the
        // guideline reports vertical_center_guideline.
        int id = R.id.ingredient_name;
        TextView ingredientName = (TextView) ViewBindings.findChildViewById(view, id);
        if (ingredientName != null) {
            id = R.id.ingredient_quantity;
            TextView ingredientQuantity = (TextView) ViewBindings.findChildViewById(view, id);
            if (ingredientQuantity != null) {
                id = R.id.vertical_center_guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    return new ViewRecipeDetailIngredientBinding((ConstraintLayout) view, ingredientName, ingredientQuantity, guideline);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewRecipeDetailIngredientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; addView below attaches the row when asked
        // and needs a non-null viewGroup in that case.
        View inflate = layoutInflater.inflate(R.layout.view_recipe_detail_ingredient, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Because bind follows addView, a bind failure leaves the inflated view attached to the
        // parent when attachToParent is true.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
