package com.torvera.android.activities.tv.views;

/** The related recipe list's third listener: the adapter keeps it and calls nothing on it. */
public interface RecipeThirdListener {
}
