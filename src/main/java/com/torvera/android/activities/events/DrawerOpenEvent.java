/*
 * Event holding one opened flag, set in the constructor and not readable from outside.
 */
package com.torvera.android.activities.events;

public class DrawerOpenEvent {

    private boolean isOpened;

    public DrawerOpenEvent(boolean isOpened) {
        this.isOpened = isOpened;
    }
}
