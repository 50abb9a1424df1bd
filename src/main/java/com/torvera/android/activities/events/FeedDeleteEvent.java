/*
 * Event carrying one long target id, set in the constructor and read through its getter.
 */
package com.torvera.android.activities.events;

public class FeedDeleteEvent {

    private long targetId;

    public FeedDeleteEvent(long targetId) {
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }
}
