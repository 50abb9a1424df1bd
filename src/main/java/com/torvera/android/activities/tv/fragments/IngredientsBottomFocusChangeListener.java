package com.torvera.android.activities.tv.fragments;

import android.view.View;

/** The ingredient list stays highlighted while the focus stands at its bottom. */
class IngredientsBottomFocusChangeListener implements View.OnFocusChangeListener {
    private final TorveraTvRecipeDetailFragment fragment;

    IngredientsBottomFocusChangeListener(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.setIngredientsHighlighted(hasFocus);
    }
}
