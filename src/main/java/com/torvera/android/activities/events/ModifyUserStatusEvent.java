package com.torvera.android.activities.events;

/**
 * Posted on the bus when the signed-in user's status changes; subscribers reload what depends on it.
 */
public class ModifyUserStatusEvent {
}
