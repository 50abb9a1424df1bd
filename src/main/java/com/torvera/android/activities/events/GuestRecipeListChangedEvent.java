package com.torvera.android.activities.events;

/**
 * Posted when the locally stored guest recipes change (saved, deleted or uploaded), so that their list reloads.
 */
public class GuestRecipeListChangedEvent {
}
