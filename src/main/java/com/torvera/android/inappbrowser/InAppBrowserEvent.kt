package com.torvera.android.inappbrowser

import urlhandling.UrlAction

/** The in-app browser's events. */
sealed interface InAppBrowserEvent {
    /** The address given was resolved to [action]; a load goes with [userAgent] and, on the app's own web host, the user's [authToken]. */
    data class UrlResolved(val action: UrlAction, val userAgent: String, val authToken: String?) : InAppBrowserEvent
}
