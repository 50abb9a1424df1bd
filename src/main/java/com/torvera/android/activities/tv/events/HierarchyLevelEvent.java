package com.torvera.android.activities.tv.events;

/**
 * Posted when a TV recipe detail closes: the detail at this level of the stack of details takes the focus.
 */
public class HierarchyLevelEvent {
    private final int level;

    public HierarchyLevelEvent(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
