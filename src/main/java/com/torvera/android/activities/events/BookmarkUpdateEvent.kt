/*
 * Declares a bookmark update event type that has no fields or behavior.
 */
package com.torvera.android.activities.events

class BookmarkUpdateEvent
