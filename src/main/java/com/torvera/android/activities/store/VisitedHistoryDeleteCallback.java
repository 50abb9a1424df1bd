package com.torvera.android.activities.store;

public interface VisitedHistoryDeleteCallback {
    void onDeleted();

    /** The history was not deleted (the server refused or could not be reached). */
    void onDeleteCancelled();
}
