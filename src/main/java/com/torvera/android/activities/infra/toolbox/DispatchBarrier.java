/*
 * Gates keyed actions. While the barrier is acquired, send stores only the first action for each
 * key; the LinkedHashMap keeps them in insertion order. release reopens the barrier and then runs
 * the stored actions in that order. The flag and the map are guarded by the instance lock, but
 * actions always run outside it, so an action may call send, acquire or release.
 */
package com.torvera.android.activities.infra.toolbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DispatchBarrier {
    private final Map<String, Action> actionMap;
    private boolean acquired;

    public DispatchBarrier() {
        this(false);
    }

    public DispatchBarrier(boolean acquired) {
        this.acquired = acquired;
        this.actionMap = new LinkedHashMap();
    }

    public void acquire() {
        synchronized (this) {
            this.acquired = true;
        }
    }

    public void release() {
        ArrayList pendingActions;
        synchronized (this) {
            this.acquired = false;
            // Snapshot and clear under the lock, so an action sent while the loop below runs is
            // handled by the new state and never runs twice.
            pendingActions = new ArrayList(this.actionMap.values());
            this.actionMap.clear();
        }
        Iterator it = pendingActions.iterator();
        while (it.hasNext()) {
            ((Action) it.next()).run();
        }
    }

    // While acquired, only the first action per key is queued until release(); otherwise it runs at once.
    public void send(String key, Action action) {
        boolean runNow = true;
        synchronized (this) {
            if (this.acquired) {
                if (!this.actionMap.containsKey(key)) {
                    this.actionMap.put(key, action);
                }
                runNow = false;
            }
        }
        if (runNow) {
            action.run();
        }
    }
}
