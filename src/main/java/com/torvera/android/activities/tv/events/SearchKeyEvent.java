package com.torvera.android.activities.tv.events;

/**
 * Posted when the remote's search key is pressed on the TV search screen.
 */
public class SearchKeyEvent {
}
