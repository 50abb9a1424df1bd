package com.torvera.android.activities.events;

/**
 * A bargain top row's "more" button was tapped, by the row's position.
 */
public class BargainMoreClickEvent {
    private final int position;

    public BargainMoreClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
