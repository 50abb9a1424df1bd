/*
 * Holds references to a ranked keyword row: rank text, a rank-change arrow image, the keyword
 * text, a recycler view of recipes and a linear layout named recipeMore.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemPopularKeywordContentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView keyword;

    @NonNull
    public final ImageView rankChangeArrow;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final LinearLayout recipeMore;

    /**
     * A nested RecyclerView, so it needs its own adapter and layout manager before it shows any
     * items.
     */
    @NonNull
    public final RecyclerView topThreeRecipes;

    /**
     * Stores the root and five child views as passed; no view is looked up here.
     */
    public ListItemPopularKeywordContentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView keyword,
            @NonNull ImageView rankChangeArrow, @NonNull TextView rankText,
            @NonNull LinearLayout recipeMore, @NonNull RecyclerView topThreeRecipes) {
        this.rootView = rootView;
        this.keyword = keyword;
        this.rankChangeArrow = rankChangeArrow;
        this.rankText = rankText;
        this.recipeMore = recipeMore;
        this.topThreeRecipes = topThreeRecipes;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constraint-layout root, the view attached to a parent.
        return rootView;
    }

}
