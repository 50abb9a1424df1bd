/*
 * Reports, per key, the count and the mean of durations kept in a process-wide concurrent map;
 * dump logs both for every key via Timber. The class only reads that map. Ticket times one
 * interval on the monotonic SystemClock.elapsedRealtime clock and returns the result to its
 * caller.
 */
package com.torvera.android.activities.infra.toolbox;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;
public class Measurer {
    private static final Map<String, List<Long>> HISTORY = new ConcurrentHashMap();

    /**
     * Sums as a long, then divides as a double: durations 10, 20 and 25 give 55/3 ≈ 18.33. An
     * unknown key yields a null list and a NullPointerException, and an empty list gives NaN.
     */
    public static double average(String key) {
        List<Long> list = HISTORY.get(key);
        long total = 0;
        for (Long longValue : list) {
            total += longValue.longValue();
        }
        return ((double) total) / ((double) list.size());
    }

    public static void dump() {
        for (String key : HISTORY.keySet()) {
            Timber.d("%s: times: %s: average: %s", key, Integer.valueOf(times(key)), Double.valueOf(average(key)));
        }
    }

    public static int times(String key) {
        return HISTORY.get(key).size();
    }

    /** Starts measuring now; the ticket's close ends the measurement. */
    public static Ticket ticketing() {
        return new Ticket();
    }

    /** One measurement: mElapsedTime holds the milliseconds from ticketing to close (0 until then). */
    public static class Ticket {
        private final long mStartedAt = SystemClock.elapsedRealtime();
        public long mElapsedTime;

        public void close() {
            // Calling close again overwrites the value with the time since construction, not since
            // the previous close.
            mElapsedTime = SystemClock.elapsedRealtime() - mStartedAt;
        }

        public long getElapsedTime() {
            return mElapsedTime;
        }
    }
}
