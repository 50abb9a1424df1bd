/*
 * Contract for any source that exposes the splash screen events to show.
 */
package com.torvera.android.activities.datastore.splashscreen

interface SplashScreenEventsDataStore {
    val currentEvents: List<SplashScreenEvent>
}
