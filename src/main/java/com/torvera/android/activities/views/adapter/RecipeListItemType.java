package com.torvera.android.activities.views.adapter;

/**
 * The kind of a row in a keyword's related recipe list.
 */
public enum RecipeListItemType {
    RECIPE
}
