/*
 * Declares the contract for reporting that a deep-link URI led to navigation into a named class.
 */
package com.torvera.android.activities.logs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DeepLinkNavigationEventLog {
    fun sendDeepLinkNavigationEvent(
        uri: String,
        className: String,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    )
}
