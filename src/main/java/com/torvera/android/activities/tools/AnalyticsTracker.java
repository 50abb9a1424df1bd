package com.torvera.android.activities.tools;

import android.content.Context;

import timber.log.Timber;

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

    /** Analytics events go to the log: the analytics service is not part of this build. */
    public void sendEvent(String category, String action, String label) {
        Timber.d("event %s / %s / %s", category, action, label);
    }

    public void sendEvent(String category, String action) {
        sendEvent(category, action, null);
    }

    public void sendScreenView(String screenName) {
        Timber.d("screen %s", screenName);
    }
}
