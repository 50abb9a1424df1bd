/*
 * Builds and posts one local notification that opens a web page through push routing, then sends a
 * log that the push went out. The builder is set up first, then passed through setBigPictureStyle,
 * and the builder it returns gets the content intent and is posted. The page URI comes from server
 * settings and is tagged with Kombu reference parameters before routing turns it into an activity
 * intent.
 */
package com.torvera.android.activities.campaign.pslppushnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.RemindPushAfterLpLog
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.PushEventLog
import com.torvera.android.activities.ui.navigation.PushRouting
import com.torvera.android.activities.infra.notification.local.setBigPictureStyle

object PsLPPushNotificationCreator {

    fun notify(context: Context, serverSettings: ServerSettings, pushRouting: PushRouting) {
        val builder = NotificationCompat.Builder(context, "notification_channel_general")
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setColor(ContextCompat.getColor(context, R.color.orange))
            .setContentTitle(context.getString(R.string.ps_lp_push_title))
            .setContentText(context.getString(R.string.ps_lp_push_message))
        // The receiver of this with block is the builder returned by setBigPictureStyle, so
        // setContentIntent and build below act on that builder.
        with(
            builder.setBigPictureStyle(
                context,
                context.getString(R.string.ps_lp_push_title),
                context.getString(R.string.ps_lp_push_message),
                R.drawable.ps_lp_push_notification_banner
            )
        ) {
            // If there is no NotificationManager, the method returns before posting or logging, so
            // the send log is written only after a notification has been posted.
            val notificationManager =
                ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
            // Request code 32 together with FLAG_UPDATE_CURRENT makes a later call reuse the same
            // PendingIntent, with its extras replaced by those of the newest routing intent.
            val intent = PendingIntent.getActivity(
                context,
                32,
                pushRouting.createPsLPPageIntent(
                    PushEventLog.LP_REMINDER,
                    context,
                    KombuLogger.appendKombuParamsToUri(
                        serverSettings.torveraWebUri(TorveraWebContents.PS_ANDROID_APP_LP),
                        KombuLogger.KombuContext(
                            KombuLogger.KombuContext.ReferenceSource.NotificationFromPSLP,
                            KombuLogger.KombuContext.AppealLabel.LPReminder
                        )
                    )
                ),
                PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)
            )

            setContentIntent(intent)

            // Posting with id 32 replaces any earlier notification from this method instead of
            // adding a second one.
            notificationManager.notify(32, build())
            send(RemindPushAfterLpLog.sendPush())
        }
    }

}
