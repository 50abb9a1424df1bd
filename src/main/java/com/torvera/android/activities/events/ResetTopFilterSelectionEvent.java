/*
 * Holds no fields or methods, so an instance conveys nothing beyond its type.
 */
package com.torvera.android.activities.events;

public class ResetTopFilterSelectionEvent {
}
