/*
 * Implements the deep-link navigation event log as a no-op: every call returns without using its
 * arguments.
 */
package com.torvera.android.activities.logs

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class DeepLinkNavigationEventLogImpl @Inject constructor() : DeepLinkNavigationEventLog {
    override fun sendDeepLinkNavigationEvent(uri: String, className: String, dispatcher: CoroutineDispatcher) {
        // No-op
    }
}
