package com.torvera.android.activities.tracking;

import timber.log.Timber;

/**
 * The legacy screens' event tracker. Events go to the log: the analytics service is not part of this build.
 */
public final class EventTracker {

    private EventTracker() {
    }

    /** The app that the user chose in the share list. */
    public static void trackShareSelected(String activityName) {
        Timber.d("share selected: %s", activityName);
    }
}
