/*
 * Field-less marker event; posting an instance is the whole signal.
 */
package com.torvera.android.activities.events;

public class ShowNextFoodEvent {
}
