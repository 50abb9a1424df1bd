package com.torvera.android.activities.tools;

import android.os.SystemClock;

import com.torvera.android.commons.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Measures how long a screen takes from its start until its content is shown (or has failed), by the screen's name.
 */
public final class ScreenTracker {
    private static final String TAG = ScreenTracker.class.getSimpleName();
    private static final Map<String, Long> startTimes = new HashMap<>();

    private ScreenTracker() {
    }

    public static void trackScreenStart(String screenName) {
        startTimes.put(screenName, SystemClock.elapsedRealtime());
    }

    public static void trackScreenEnd(String screenName) {
        finish(screenName, "shown");
    }

    public static void trackScreenFailed(String screenName) {
        finish(screenName, "failed");
    }

    private static void finish(String screenName, String result) {
        Long start = startTimes.remove(screenName);
        if (start != null) {
            Logger.debug(TAG, screenName + " " + result + " in " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
