package com.torvera.android.activities.tv.views;

import com.torvera.android.activities.models.RecipeDetail;

/** Told when a card of the video list is clicked. */
public interface VideoSecondListener {
    void onItemClicked(RecipeDetail item);
}
