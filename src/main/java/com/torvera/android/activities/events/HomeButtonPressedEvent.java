package com.torvera.android.activities.events;

/**
 * Posted when the user presses the home button of the top screen.
 */
public class HomeButtonPressedEvent {
}
