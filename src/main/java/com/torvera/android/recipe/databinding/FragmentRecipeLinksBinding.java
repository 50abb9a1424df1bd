/*
 * Gives typed access to a screen holding a toolbar, a preview button and a ViewPager2 of link
 * content. bind looks them up in that order and builds the binding only when all three exist;
 * otherwise it throws naming the first absent id.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/fragment_recipe_links.xml. */
public final class FragmentRecipeLinksBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final Button previewRecipeButton;
    public final ViewPager2 recipeLinksContent;

    private FragmentRecipeLinksBinding(LinearLayout rootView, Toolbar toolbar, Button previewRecipeButton, ViewPager2 recipeLinksContent) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.previewRecipeButton = previewRecipeButton;
        this.recipeLinksContent = recipeLinksContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecipeLinksBinding bind(View rootView) {
        // Declared and set together, unlike the other bind methods, with the same effect: id names
        // the latest lookup when the nesting falls through.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.previewRecipeButton;
            Button previewRecipeButton = ViewBindings.findChildViewById(rootView, id);
            if (previewRecipeButton != null) {
                id = R.id.recipeLinksContent;
                ViewPager2 recipeLinksContent = ViewBindings.findChildViewById(rootView, id);
                if (recipeLinksContent != null) {
                    return new FragmentRecipeLinksBinding((LinearLayout) rootView, toolbar, previewRecipeButton, recipeLinksContent);
                }
            }
        }
        // Example: toolbar and preview button are found but the pager is absent, so id is
        // R.id.recipeLinksContent and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
