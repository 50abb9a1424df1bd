package com.torvera.android.activities.tracking;

import timber.log.Timber;

/**
 * The legacy screens' event tracker: events go to the log (the tracking service is not part of this build).
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(String event) {
        Timber.d("track %s", event);
    }
}
