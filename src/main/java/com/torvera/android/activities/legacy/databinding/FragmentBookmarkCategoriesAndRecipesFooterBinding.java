/*
 * Binds the footer layout of the bookmark categories-and-recipes screen: inflate creates
 * R.layout.fragment_bookmark_categories_and_recipes_footer and passes it to bind, which resolves
 * the all-search button, its container and its label and wraps them together with the LinearLayout
 * root.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkCategoriesAndRecipesFooterBinding implements ViewBinding {
    public final MaterialButton allSearchButton;
    public final LinearLayout allSearchContainer;
    public final TextView allSearchLabel;
    private final LinearLayout rootView;

    private FragmentBookmarkCategoriesAndRecipesFooterBinding(LinearLayout rootView, MaterialButton allSearchButton, LinearLayout allSearchContainer, TextView allSearchLabel) {
        this.rootView = rootView;
        this.allSearchButton = allSearchButton;
        this.allSearchContainer = allSearchContainer;
        this.allSearchLabel = allSearchLabel;
    }

    /**
     * Looks up the three children in order; the first one not found leaves its id in id, which the
     * exception below names, so a missing all_search_label reports that resource name.
     */
    public static FragmentBookmarkCategoriesAndRecipesFooterBinding bind(View view) {
        int id = R.id.all_search_button;
        MaterialButton allSearchButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (allSearchButton != null) {
            id = R.id.all_search_container;
            LinearLayout allSearchContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (allSearchContainer != null) {
                id = R.id.all_search_label;
                TextView allSearchLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (allSearchLabel != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new FragmentBookmarkCategoriesAndRecipesFooterBinding((LinearLayout) view, allSearchButton, allSearchContainer, allSearchLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBookmarkCategoriesAndRecipesFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned; when attachToParent is
        // true it is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_bookmark_categories_and_recipes_footer, viewGroup, false);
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
