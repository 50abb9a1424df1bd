package com.torvera.android.activities.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import views.ViewFinder;

import viewbinding.ViewBinding;

/**
 * Binding for the user tabs: a divider, plus recipe and tsukurepo groups that each have a count,
 * arrow, label and Layer. Both kitchen header bindings build one of these from their tabs view.
 */
public final class ViewUserTabsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final View divider1;
    public final TextView recipeCount;
    public final ImageView recipeCountArrow;
    public final TextView recipeCountLabel;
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
     * Here view is the tabs container passed in by a header binding, not the header root. Any of
     * the nine missing children throws from here, so the enclosing header bind never returns.
     */
    public static ViewUserTabsBinding bind(View view) {
        int id = R.id.divider_1;
        View divider1 = ViewFinder.findChildViewById(id, view);
        if (divider1 != null) {
            id = R.id.recipe_count;
            TextView recipeCount = (TextView) ViewFinder.findChildViewById(id, view);
            if (recipeCount != null) {
                id = R.id.recipe_count_arrow;
                ImageView recipeCountArrow = (ImageView) ViewFinder.findChildViewById(id, view);
                if (recipeCountArrow != null) {
                    id = R.id.recipe_count_label;
                    TextView recipeCountLabel = (TextView) ViewFinder.findChildViewById(id, view);
                    if (recipeCountLabel != null) {
                        id = R.id.recipe_layer;
                        Layer recipeLayer = (Layer) ViewFinder.findChildViewById(id, view);
                        if (recipeLayer != null) {
                            id = R.id.tsukurepo_count;
                            TextView tsukurepoCount = (TextView) ViewFinder.findChildViewById(id, view);
                            if (tsukurepoCount != null) {
                                id = R.id.tsukurepo_count_arrow;
                                ImageView tsukurepoCountArrow = (ImageView) ViewFinder.findChildViewById(id, view);
                                if (tsukurepoCountArrow != null) {
                                    id = R.id.tsukurepo_count_label;
                                    TextView tsukurepoCountLabel = (TextView) ViewFinder.findChildViewById(id, view);
                                    if (tsukurepoCountLabel != null) {
                                        id = R.id.tsukurepo_layer;
                                        Layer tsukurepoLayer = (Layer) ViewFinder.findChildViewById(id, view);
                                        if (tsukurepoLayer != null) {
                                            // The cast needs the tabs container itself to be a
                                            // ConstraintLayout. A header whose tabs id points at
                                            // another view type fails here with
                                            // ClassCastException.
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
