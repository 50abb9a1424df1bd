package com.torvera.android.activities.views.actionbar;

import com.torvera.android.activities.tools.DetailSearchCondition;

/**
 * Told when the user searches from a search bar.
 */
public interface SearchBarCallback {
    void onSearch(String keyword, String restriction, DetailSearchCondition[] detailSearchConditions);
}
