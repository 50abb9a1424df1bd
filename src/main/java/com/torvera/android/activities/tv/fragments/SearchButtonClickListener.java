package com.torvera.android.activities.tv.fragments;

import android.view.View;

/** The search orb asks the screen for its search. */
class SearchButtonClickListener implements View.OnClickListener {
    private final TorveraTvRecipeDetailFragment fragment;

    SearchButtonClickListener(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onSearchRequested();
    }
}
