package com.torvera.android.activities.events;

/**
 * Asks the bargain top to unfollow the shop of a row, by the row's position.
 */
public class UnregisterShopEvent {
    private final int position;

    public UnregisterShopEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
