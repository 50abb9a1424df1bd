/*
 * Binds the user tab bar that both kitchen header bindings include through their tabs field. bind
 * takes the root of the included view and looks up nine children in a fixed order: a divider, then
 * for recipes and for tsukurepo a count, an arrow image, a label and a Layer. It keeps them, with
 * the root, in final fields. Because the header bindings call this bind while doing their own
 * lookups, an exception thrown here stops the header bind as well. The message names the tab child
 * that was missing, not a header view.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewUserTabsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final View divider1;
    public final TextView recipeCount;
    public final ImageView recipeCountArrow;
    public final TextView recipeCountLabel;
    /**
     * recipeLayer and tsukurepoLayer are Layer helpers that group the count, arrow and label views
     * they reference. They let each tab be treated as one unit, for example for a background or a
     * transform.
     */
    public final Layer recipeLayer;
    public final TextView tsukurepoCount;
    public final ImageView tsukurepoCountArrow;
    public final TextView tsukurepoCountLabel;
    public final Layer tsukurepoLayer;

    private ViewUserTabsBinding(ConstraintLayout rootView, View divider1, TextView recipeCount, ImageView recipeCountArrow, TextView recipeCountLabel, Layer recipeLayer, TextView tsukurepoCount, ImageView tsukurepoCountArrow, TextView tsukurepoCountLabel, Layer tsukurepoLayer) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.recipeCount = recipeCount;
        this.recipeCountArrow = recipeCountArrow;
        this.recipeCountLabel = recipeCountLabel;
        this.recipeLayer = recipeLayer;
        this.tsukurepoCount = tsukurepoCount;
        this.tsukurepoCountArrow = tsukurepoCountArrow;
        this.tsukurepoCountLabel = tsukurepoCountLabel;
        this.tsukurepoLayer = tsukurepoLayer;
    }

    /**
     * id is reassigned before every lookup and is never changed after a failure. Example: if the
     * divider and all four recipe views are found but tsukurepo_count is missing, the throw below
     * names tsukurepo_count and the remaining three lookups are skipped.
     */
    public static ViewUserTabsBinding bind(View view) {
        int id = R.id.divider_1;
        View divider1 = ViewBindings.findChildViewById(view, id);
        if (divider1 != null) {
            id = R.id.recipe_count;
            TextView recipeCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (recipeCount != null) {
                id = R.id.recipe_count_arrow;
                ImageView recipeCountArrow = (ImageView) ViewBindings.findChildViewById(view, id);
                if (recipeCountArrow != null) {
                    id = R.id.recipe_count_label;
                    TextView recipeCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (recipeCountLabel != null) {
                        id = R.id.recipe_layer;
                        Layer recipeLayer = (Layer) ViewBindings.findChildViewById(view, id);
                        if (recipeLayer != null) {
                            id = R.id.tsukurepo_count;
                            TextView tsukurepoCount = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tsukurepoCount != null) {
                                id = R.id.tsukurepo_count_arrow;
                                ImageView tsukurepoCountArrow = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (tsukurepoCountArrow != null) {
                                    id = R.id.tsukurepo_count_label;
                                    TextView tsukurepoCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tsukurepoCountLabel != null) {
                                        id = R.id.tsukurepo_layer;
                                        Layer tsukurepoLayer = (Layer) ViewBindings.findChildViewById(view, id);
                                        if (tsukurepoLayer != null) {
                                            // The root passed in must be a ConstraintLayout,
                                            // because the cast is not checked. Both header
                                            // bindings pass the view they found under their own
                                            // tabs id.
                                            return new ViewUserTabsBinding((ConstraintLayout) view, divider1, recipeCount, recipeCountArrow, recipeCountLabel, recipeLayer, tsukurepoCount, tsukurepoCountArrow, tsukurepoCountLabel, tsukurepoLayer);
                                        }
                                    }
                                }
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
