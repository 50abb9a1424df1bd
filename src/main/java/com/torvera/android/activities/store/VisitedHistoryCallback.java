/*
 * Receives the outcome of loading visited recipes: the list, or that loading failed.
 */
package com.torvera.android.activities.store;

import com.torvera.android.activities.models.VisitedHistory;

import java.util.List;

public interface VisitedHistoryCallback {
    void onHistoriesLoaded(List<VisitedHistory> histories);

    void onHistoriesError();
}
