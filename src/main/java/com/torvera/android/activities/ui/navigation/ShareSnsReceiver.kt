/*
 * Receives the broadcast the share chooser fires once the user picks a target, and logs which kind
 * of app got the content. The broadcast must be built with createIntent so the share event name
 * travels as an extra.
 */
package com.torvera.android.activities.ui.navigation

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.torvera.android.activities.puree.daifuku.logs.category.SharingDataLog
import com.torvera.android.activities.puree.daifuku.logs.send
import timber.log.Timber

class ShareSnsReceiver : BroadcastReceiver() {
    companion object {
        private const val KEY_SHARE_LOG = "share_log"

        fun createIntent(context: Context, shareEvent: String?) : Intent {
            return Intent(context, ShareSnsReceiver::class.java).apply {
                putExtra(KEY_SHARE_LOG, shareEvent)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras, a missing share event or a missing chosen component each end the handler
        // without logging, so a null shareEvent passed to createIntent stops here.
        val bundle = intent.extras ?: return

        val shareLogParam = intent.getStringExtra(KEY_SHARE_LOG) ?: return

        val componentName = bundle.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName? ?: return

        Timber.d("ShareSnsReceiver:%s:%s", shareLogParam, componentName.packageName)

        // Three known package names map to short labels, and every other package is logged as
        // others.
        val destination = when (componentName.packageName) {
            "com.twitter.android" -> "twitter"
            "jp.naver.line.android" -> "line"
            "com.facebook.katana" -> "facebook"
            else -> "others"
        }
        send(SharingDataLog.sentSharedContent(shareLogParam, destination))
    }
}
