/*
 * Declares Intent factories for push notifications: a page opened for a PushEventLog and a URI,
 * and content chosen by category, payload and an optional action.
 */
package com.torvera.android.activities.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface PushRouting {
    fun createPsLPPageIntent(type: PushEventLog, context: Context, uri: Uri) : Intent
    fun createContentIntent(category: PushCategory, context: Context, notificationId: Int, data: PushData, action: PushAction?) : Intent
}
