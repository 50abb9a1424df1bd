package com.torvera.android.activities.tv.provider;

import android.app.SearchManager;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.SearchResult;

/**
 * The system search's suggestions: one row a found recipe, its name and photo, with the recipe id
 * as the data that a picked suggestion hands on.
 */
class SearchSuggestionCursor extends MatrixCursor {
    private static final String[] COLUMNS = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE, SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};

    SearchSuggestionCursor(SearchResult result) {
        super(COLUMNS);
        for (Recipe recipe : result.getRecipes()) {
            addRow(new Object[]{recipe.getId().getValue(), recipe.getName(), recipe.getPhotoUrl(), recipe.getId().getValue()});
        }
    }
}
