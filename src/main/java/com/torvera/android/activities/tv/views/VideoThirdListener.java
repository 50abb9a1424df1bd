package com.torvera.android.activities.tv.views;

import com.torvera.android.activities.models.RecipeDetail;

/** Told when a card's recipe detail is asked for. */
public interface VideoThirdListener {
    void onDetailClicked(RecipeDetail item);
}
