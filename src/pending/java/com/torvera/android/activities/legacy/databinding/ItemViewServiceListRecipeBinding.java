/*
 * Holds references to a recipe card row: a card root, title and subtitle texts, three
 * RecipeComponentView slots, two dividers and a footer text view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.viper.servicelist.RecipeComponentView;
import com.google.android.material.card.MaterialCardView;

public final class ItemViewServiceListRecipeBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView footerMoreText;

    /**
     * recipe1 to recipe3 are fixed numbered slots, so code that has fewer than three recipes must
     * decide for itself what the empty slots show.
     */
    @NonNull
    public final RecipeComponentView recipe1;

    @NonNull
    public final RecipeComponentView recipe2;

    @NonNull
    public final RecipeComponentView recipe3;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Each of the nine stored references is assigned as passed; no view is created, looked up or
     * checked.
     */
    public ItemViewServiceListRecipeBinding(@NonNull MaterialCardView rootView,
            @NonNull Barrier barrier1, @NonNull View divider, @NonNull View divider2,
            @NonNull TextView footerMoreText, @NonNull RecipeComponentView recipe1,
            @NonNull RecipeComponentView recipe2, @NonNull RecipeComponentView recipe3,
            @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider2 = divider2;
        this.footerMoreText = footerMoreText;
        this.recipe1 = recipe1;
        this.recipe2 = recipe2;
        this.recipe3 = recipe3;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the card root, the view attached to a parent.
        return rootView;
    }

}
