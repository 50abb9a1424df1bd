/*
 * Receives the broadcast a share chooser sends once the user picks a target, and logs where the
 * content went. createIntent tags an explicit intent for this receiver with the share event;
 * onReceive reads it back together with the chosen component and maps that component's package to
 * a destination label.
 */
package com.torvera.android.activities.navigation

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.torvera.android.activities.puree.daifuku.logs.category.SharingDataLog
import com.torvera.android.activities.puree.daifuku.logs.send
import timber.log.Timber

class ShareSnsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Returns without logging if extras, the share event or the chosen component is missing,
        // for example when createIntent was given a null shareLog.
        val extras = intent.extras ?: return
        val shareEvent = intent.getStringExtra(KEY_SHARE_LOG) ?: return
        val cn = extras.get("android.intent.extra.CHOSEN_COMPONENT") as ComponentName? ?: return
        val packageName = cn.packageName
        Timber.d("ShareSnsReceiver:%s:%s", shareEvent, packageName)
        // Three known package names get their own label; every other package is logged as others.
        val sharedDest = when (packageName) {
            "com.facebook.katana" -> "facebook"
            "com.twitter.android" -> "twitter"
            "jp.naver.line.android" -> "line"
            else -> "others"
        }
        SharingDataLog.sentSharedContent(shareEvent, sharedDest).send()
    }

    companion object {
        private const val KEY_SHARE_LOG = "share_log"

        fun createIntent(context: Context, shareLog: String?): Intent {
            val intent = Intent(context, ShareSnsReceiver::class.java)
            intent.putExtra(KEY_SHARE_LOG, shareLog)
            return intent
        }
    }
}
