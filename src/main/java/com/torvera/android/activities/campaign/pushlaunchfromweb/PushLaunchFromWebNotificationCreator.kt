/*
 * Builds and posts a high-priority notification for a web-launched push campaign, then logs that
 * it arrived. The notification uses the content's title, message and picture, and expires when the
 * content's available period ends. Tapping it opens SplashScreenActivity with extras that point at
 * the default landing page, with the Kombu tracking parameters added.
 */
package com.torvera.android.activities.campaign.pushlaunchfromweb

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.torvera.android.activities.infra.notification.local.setBigPictureStyle
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUri
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object PushLaunchFromWebNotificationCreator {

    /**
     * Posts a notification and then sends the arrival log, in that order. If the system gives no
     * NotificationManager, it returns early and sends no log.
     */
    fun notify(
        context: Context,
        content: PushLaunchFromWebContent,
        kombuContext: KombuLogger.KombuContext,
        pushOpenHakariKey: String,
        pushArrivedHakariKey: String,
        serverSettings: ServerSettings
    ) {
        // Time-out: the rest of the available period, at most three days
        val timeoutMillis = if (content.availablePeriod != null) {
            // If the end has already passed, until() gives a negative count and coerceAtLeast
            // raises it to 1 ms. For example, an end two hours away gives 7,200,000 ms, which is
            // below the 259,200,000 ms cap, so that value is used.
            Math.min(LocalDateTime.now().until(content.availablePeriod?.endInclusive, ChronoUnit.MILLIS), 259200000L).coerceAtLeast(1L)
        } else {
            259200000L
        }
        // The channel ID must match a channel registered under the same string, or newer Android
        // versions will not show the notification.
        val builder = NotificationCompat.Builder(context, "notification_channel_important")
        builder.setSmallIcon(R.drawable.notification_icon)
        builder.setAutoCancel(true)
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.color = ContextCompat.getColor(context, R.color.orange)
        builder.setContentTitle(context.getString(content.titleRes))
        builder.setContentText(context.getString(content.messageRes))
        // Only the builder returned here gets the timeout, content intent and build call, so later
        // settings must go on styledBuilder.
        val styledBuilder = builder.setBigPictureStyle(
            context,
            context.getString(content.titleRes),
            context.getString(content.messageRes),
            content.drawableRes
        )
        styledBuilder.setTimeoutAfter(timeoutMillis)
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        val intent = Intent(context, SplashScreenActivity::class.java)
        intent.setAction(Intent.ACTION_VIEW)
        // The splash screen reads these extras to route the launch to an in-app information page
        // at informationUrl.
        intent.putExtra("push_launch_type", "information")
        intent.putExtra("information_type", "inapp")
        intent.putExtra(
            "informationUrl",
            KombuLogger.appendKombuParamsToUri(
                serverSettings.getUri(TorveraUrlConstants.getDefaultPsLandingPage()),
                kombuContext
            ).toString()
        )
        // Only the key is passed in the extras, so the open log is sent later by whoever handles
        // the intent.
        intent.putExtra("push_opened_hakari_log", pushOpenHakariKey)
        // Request code 30 is fixed, so FLAG_UPDATE_CURRENT makes each new post overwrite the
        // extras of any earlier pending intent.
        styledBuilder.setContentIntent(PendingIntent.getActivity(context, 30, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentCompat.flagMutable()))
        // The fixed ID 30 means each call replaces the previous notification of this kind instead
        // of stacking a new one.
        notificationManager.notify(30, styledBuilder.build())
        HakariLog.send(pushArrivedHakariKey)
    }
}
