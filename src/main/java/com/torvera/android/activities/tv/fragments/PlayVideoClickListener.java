/*
 * Starts the playback activity for the recipe fixed when the listener is built, through the
 * fragment that owns the clicked view.
 */
package com.torvera.android.activities.tv.fragments;

import android.view.View;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tv.activities.TorveraTvPlaybackOverlayActivity;

/** The recipe's photo plays its video on the playback screen. */
class PlayVideoClickListener implements View.OnClickListener {
    private final TorveraTvRecipeDetailFragment fragment;
    private final RecipeDetail recipe;

    PlayVideoClickListener(TorveraTvRecipeDetailFragment fragment, RecipeDetail recipe) {
        this.fragment = fragment;
        this.recipe = recipe;
    }

    @Override
    public void onClick(View v) {
        // The intent's context is the fragment's host activity. The recipe given to the
        // constructor is what plays, whichever view was clicked.
        fragment.startActivity(TorveraTvPlaybackOverlayActivity.createIntent(fragment.getActivity(), recipe));
    }
}
