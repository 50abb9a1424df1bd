package com.torvera.android.activities.pushsetting;

/**
 * The legacy screens' RejectPushManager, one per injector (TorveraModule): the time the user last
 * turned the pickup recipe notification down, 0 when none.
 */
public class RejectPushManager {
    private long rejectTime;

    public void saveRejectTime(long time) {
        rejectTime = time;
    }

    public void clearRejectTime() {
        rejectTime = 0;
    }
}
