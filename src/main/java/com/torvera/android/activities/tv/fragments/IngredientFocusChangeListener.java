package com.torvera.android.activities.tv.fragments;

import android.view.View;

/** The ingredient list is highlighted while one of its focusable rows has the focus. */
class IngredientFocusChangeListener implements View.OnFocusChangeListener {
    private final TorveraTvRecipeDetailFragment fragment;

    IngredientFocusChangeListener(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.setIngredientsHighlighted(hasFocus);
    }
}
