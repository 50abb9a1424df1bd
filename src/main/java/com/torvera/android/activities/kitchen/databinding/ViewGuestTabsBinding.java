/*
 * Binds a tab bar layout with two dividers, a "more load" label and text, and recipe and tsukurepo
 * counts with their labels. bind looks these eight children up in a fixed order and stores them,
 * with the root, in final fields. Each lookup sets id first, so a missing child makes bind throw
 * with that child's resource name. Two throw sites exist, but both build the same message from id.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewGuestTabsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final View divider1;
    public final View divider2;
    public final TextView moreLoadLabel;
    public final TextView moreLoadText;
    public final TextView recipeCount;
    public final TextView recipeCountLabel;
    public final TextView tsukurepoCount;
    public final TextView tsukurepoCountLabel;

    private ViewGuestTabsBinding(ConstraintLayout rootView, View divider1, View divider2, TextView moreLoadLabel, TextView moreLoadText, TextView recipeCount, TextView recipeCountLabel, TextView tsukurepoCount, TextView tsukurepoCountLabel) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.moreLoadLabel = moreLoadLabel;
        this.moreLoadText = moreLoadText;
        this.recipeCount = recipeCount;
        this.recipeCountLabel = recipeCountLabel;
        this.tsukurepoCount = tsukurepoCount;
        this.tsukurepoCountLabel = tsukurepoCountLabel;
    }

    public static ViewGuestTabsBinding bind(View view) {
        View divider2;
        int id = R.id.divider_1;
        View divider1 = ViewBindings.findChildViewById(view, id);
        // The two dividers are tested together and throw at once, instead of falling through to
        // the shared throw at the end. Because || short-circuits, id is set to divider_2 only when
        // divider_1 was found. So a missing divider_1 reports divider_1, and a missing divider_2
        // reports divider_2.
        if (divider1 == null || (divider2 = ViewBindings.findChildViewById(view, (id = R.id.divider_2))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // From here each lookup nests inside the previous one's success. Example: if
        // more_load_label and more_load_text are found but recipe_count is not, the final throw
        // names recipe_count.
        id = R.id.more_load_label;
        TextView moreLoadLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (moreLoadLabel != null) {
            id = R.id.more_load_text;
            TextView moreLoadText = (TextView) ViewBindings.findChildViewById(view, id);
            if (moreLoadText != null) {
                id = R.id.recipe_count;
                TextView recipeCount = (TextView) ViewBindings.findChildViewById(view, id);
                if (recipeCount != null) {
                    id = R.id.recipe_count_label;
                    TextView recipeCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (recipeCountLabel != null) {
                        id = R.id.tsukurepo_count;
                        TextView tsukurepoCount = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tsukurepoCount != null) {
                            id = R.id.tsukurepo_count_label;
                            TextView tsukurepoCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tsukurepoCountLabel != null) {
                                // The cast assumes the root is a ConstraintLayout. This runs only
                                // after all eight children were found.
                                return new ViewGuestTabsBinding((ConstraintLayout) view, divider1, divider2, moreLoadLabel, moreLoadText, recipeCount, recipeCountLabel, tsukurepoCount, tsukurepoCountLabel);
                            }
                        }
                    }
                }
            }
        }
        // Reports the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
