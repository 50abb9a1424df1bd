package com.torvera.android.activities.events;

/**
 * Posted by a screen that hides the main screen's clip button while it shows (View.GONE), and shows it again when it
 * goes (View.VISIBLE).
 */
public class ClipVisibilityEvent {
    private final int visibility;

    public ClipVisibilityEvent(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }
}
