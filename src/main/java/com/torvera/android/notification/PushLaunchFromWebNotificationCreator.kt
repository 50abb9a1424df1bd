/*
 * Posts a high-priority notification for web-originated launch content, using title, message and
 * picture resources from the content. The timeout comes from the content's available period,
 * capped at three days. Tapping the notification opens the splash screen through an intent from
 * the intent factory, and the arrival key is logged once it is posted. One fixed requestCode
 * serves as both the notification ID and the PendingIntent request code, so each new notification
 * replaces the previous one.
 */
package com.torvera.android.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import com.torvera.android.activities.infra.notification.local.setBigPictureStyle
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object PushLaunchFromWebNotificationCreator {
    fun notify(
        appLaunchIntentFactory: AppLaunchIntentFactory,
        context: Context,
        content: PushLaunchFromWebContent,
        kombuContext: KombuLogger.KombuContext,
        pushOpenHakariKey: String,
        pushArrivedHakariKey: String,
        serverSettings: ServerSettings,
    ) {
        val availablePeriod = content.availablePeriod

        // Time the notification out when the available period ends, at most three days from now.
        val notifyAt: Long = if (availablePeriod != null) {
            // For example, a period ending in 2 hours gives min(7,200,000, 259,200,000) =
            // 7,200,000 ms. A period that has already ended gives a negative value, which is
            // raised to 1 ms, so the notification times out almost at once.
            minOf(
                LocalDateTime.now().until(content.availablePeriod?.endInclusive, ChronoUnit.MILLIS),
                AVAILABLE_DURATION
            ).coerceAtLeast(1L)
        } else {
            AVAILABLE_DURATION
        }

        val notificationCompat = NotificationCompat.Builder(
            context,
            "notification_channel_important"
        )
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setColor(ContextCompat.getColor(context, R.color.orange))
            .setContentTitle(
                context.getString(content.titleRes)
            )
            .setContentText(
                context.getString(
                    content.messageRes
                )
            )
            .setBigPictureStyle(
                context,
                context.getString(content.titleRes),
                context.getString(content.messageRes),
                content.drawableRes,
            )
            .setTimeoutAfter(notifyAt)

        // Without a NotificationManager the method returns before building the intent, posting, or
        // sending the arrival log.
        val manager = context.getSystemService<NotificationManager>() ?: return

        // With FLAG_UPDATE_CURRENT and the fixed request code, an existing PendingIntent has its
        // extras replaced by those of this intent.
        notificationCompat.setContentIntent(
            PendingIntent.getActivity(
                context,
                requestCode,
                appLaunchIntentFactory.createSplashScreenActivityIntentForWebNotification(
                    context,
                    serverSettings,
                    kombuContext,
                    pushOpenHakariKey,
                ),
                PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        )
        manager.notify(requestCode, notificationCompat.build())
        // The arrival log is sent only after notify has been called.
        HakariLog.send(pushArrivedHakariKey)
    }

    /**
     * The same value is the notification ID and the PendingIntent request code.
     */
    private const val requestCode = 30
    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    private const val AVAILABLE_DURATION = 3 * 24 * 60 * 60 * 1000L
}
