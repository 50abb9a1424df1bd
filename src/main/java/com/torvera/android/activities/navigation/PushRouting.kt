/*
 * Declares how push data becomes the Intent a notification opens, by category and action, or for a
 * page URI with a PushEventLog.
 */
package com.torvera.android.activities.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface PushRouting {
    fun createContentIntent(pushCategory: PushCategory, context: Context, categoryIndex: Int, pushData: PushData, action: PushAction?): Intent
    fun createPsLPPageIntent(pushEventLog: PushEventLog, context: Context, uri: Uri): Intent
}
