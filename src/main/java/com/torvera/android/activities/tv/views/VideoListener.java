package com.torvera.android.activities.tv.views;

import com.torvera.android.activities.models.RecipeDetail;

/** Told when a card of the video list gets the focus. */
public interface VideoListener {
    void onItemFocused(RecipeDetail item);
}
