/*
 * Gives typed access to a LinearLayout row holding two numbered sets of category views, each with
 * a container, a placeholder image, a title text and a recipe count, plus one divider View.
 * inflate builds the row from listitem_bookmark_category and passes it to bind. bind resolves all
 * nine children once, so callers then use the public fields and getRoot instead of searching the
 * view tree again.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemBookmarkCategoryBinding implements ViewBinding {
    public final LinearLayout categoryContainer1;

    public final LinearLayout categoryContainer2;

    public final View categoryDivider;

    public final TextView categoryRecipeCount1;

    public final TextView categoryRecipeCount2;

    public final ImageView categoryTitlePlaceholder1;

    public final ImageView categoryTitlePlaceholder2;

    public final TextView categoryTitleText1;

    public final TextView categoryTitleText2;

    /**
     * Holds the view passed to bind, cast to LinearLayout. getRoot returns this view, not either
     * numbered container.
     */
    private final LinearLayout rootView;

    private ListitemBookmarkCategoryBinding(LinearLayout rootView, LinearLayout categoryContainer1, LinearLayout categoryContainer2, View categoryDivider, TextView categoryRecipeCount1, TextView categoryRecipeCount2, ImageView categoryTitlePlaceholder1, ImageView categoryTitlePlaceholder2, TextView categoryTitleText1, TextView categoryTitleText2) {
        this.rootView = rootView;
        this.categoryContainer1 = categoryContainer1;
        this.categoryContainer2 = categoryContainer2;
        this.categoryDivider = categoryDivider;
        this.categoryRecipeCount1 = categoryRecipeCount1;
        this.categoryRecipeCount2 = categoryRecipeCount2;
        this.categoryTitlePlaceholder1 = categoryTitlePlaceholder1;
        this.categoryTitlePlaceholder2 = categoryTitlePlaceholder2;
        this.categoryTitleText1 = categoryTitleText1;
        this.categoryTitleText2 = categoryTitleText2;
    }

    /**
     * Runs nine lookups in field order. Each nesting level continues only on a non-null result, so
     * the first absent id ends the chain. categoryDivider is kept as a plain View, so any widget
     * type with that id passes. Every other result is cast, and a widget of the wrong type throws
     * ClassCastException rather than the NullPointerException below.
     */
    public static ListitemBookmarkCategoryBinding bind(View p) {
        int i = R.id.category_container1;
        LinearLayout categoryContainer1 = (LinearLayout) ViewBindings.findChildViewById(p, i);
        if (categoryContainer1 != null) {
            i = R.id.category_container2;
            LinearLayout categoryContainer2 = (LinearLayout) ViewBindings.findChildViewById(p, i);
            if (categoryContainer2 != null) {
                i = R.id.category_divider;
                View categoryDivider = ViewBindings.findChildViewById(p, i);
                if (categoryDivider != null) {
                    i = R.id.category_recipe_count1;
                    TextView categoryRecipeCount1 = (TextView) ViewBindings.findChildViewById(p, i);
                    if (categoryRecipeCount1 != null) {
                        i = R.id.category_recipe_count2;
                        TextView categoryRecipeCount2 = (TextView) ViewBindings.findChildViewById(p, i);
                        if (categoryRecipeCount2 != null) {
                            i = R.id.category_title_placeholder1;
                            ImageView categoryTitlePlaceholder1 = (ImageView) ViewBindings.findChildViewById(p, i);
                            if (categoryTitlePlaceholder1 != null) {
                                i = R.id.category_title_placeholder2;
                                ImageView categoryTitlePlaceholder2 = (ImageView) ViewBindings.findChildViewById(p, i);
                                if (categoryTitlePlaceholder2 != null) {
                                    i = R.id.category_title_text1;
                                    TextView categoryTitleText1 = (TextView) ViewBindings.findChildViewById(p, i);
                                    if (categoryTitleText1 != null) {
                                        i = R.id.category_title_text2;
                                        TextView categoryTitleText2 = (TextView) ViewBindings.findChildViewById(p, i);
                                        if (categoryTitleText2 != null) {
                                            return new ListitemBookmarkCategoryBinding((LinearLayout) p, categoryContainer1, categoryContainer2, categoryDivider, categoryRecipeCount1, categoryRecipeCount2, categoryTitlePlaceholder1, categoryTitlePlaceholder2, categoryTitleText1, categoryTitleText2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then names that lookup. For example, if
        // everything through category_title_placeholder2 resolves but category_title_text1 is
        // missing, the message ends with id/category_title_text1, and category_title_text2 is
        // never checked.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Inflates with attach forced to false so that inflate returns the new row rather than parent,
     * because bind needs the row. parent still supplies layout params. When attachToParent is true
     * the row is added by hand, which requires a non-null parent.
     */
    public static ListitemBookmarkCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_bookmark_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
