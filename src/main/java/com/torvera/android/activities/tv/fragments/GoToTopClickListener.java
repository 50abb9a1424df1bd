package com.torvera.android.activities.tv.fragments;

import android.view.View;

/** Goes back to the top of the recipe detail: its photo takes the focus. */
class GoToTopClickListener implements View.OnClickListener {
    private final TorveraTvRecipeDetailFragment fragment;

    GoToTopClickListener(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.recipeImageContainer.requestFocus();
    }
}
