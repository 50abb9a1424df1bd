package com.torvera.android.activities.tools;

import android.content.Context;

/**
 * The legacy screens' analytics tracker: one per process.
 */
public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }
}
