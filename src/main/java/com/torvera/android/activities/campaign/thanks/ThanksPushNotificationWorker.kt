/*
 * Schedules and shows a one-shot local notification for the thanks campaign. The companion's
 * enqueue formats the expiry date, computes a delay in minutes and queues a single uniquely named
 * WorkManager request that carries the date text as input data. When the delay ends, WorkManager
 * runs doWork, which calls createNotification. That method skips premium users and requests
 * without the date, and otherwise builds a big-picture notification whose tap opens the splash
 * screen with a log tag, posts it and sends an arrival log event.
 */
package com.torvera.android.activities.campaign.thanks

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.notification.R
import com.torvera.android.activities.infra.notification.local.setBigPictureStyle

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The constructor takes the account and the intent factory as well as the standard worker
 * arguments, so a WorkerFactory must supply them; the default factory only passes a context and
 * parameters.
 */
class ThanksPushNotificationWorker(
    private val context: Context,
    params: WorkerParameters,
    private val torveraAccount: TorveraAccount,
    private val appLaunchIntentFactory: AppLaunchIntentFactory
) : Worker(context, params) {

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Any exception from building or posting the notification is logged and reported as failure,
     * so WorkManager does not retry. The early returns inside createNotification still count as
     * success.
     */
    override fun doWork(): Result {
        return try {
            Timber.d("Notification worker launched.")
            createNotification()
            Result.success()
        } catch (e: Exception) {
            Timber.w(e)
            HakariLog.send("ps.android.thanks_using_campaign.push.exception_occurred")
            Result.failure()
        }
    }

    private fun createNotification() {
        if (torveraAccount.cachedUser.isPremiumUser) {
            return
        }
        // Without the date text the title cannot be filled, so the worker stops quietly; enqueue
        // always writes this entry.
        val expiredAtString = inputData.getString(EXPIRE_DATE_STRING_KEY) ?: return
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return

        val notificationBuilder = NotificationCompat
            .Builder(context, "notification_channel_general")
            .setSmallIcon(com.torvera.android.notification.R.drawable.notification_icon)
            .setBigPictureStyle(
                context = context,
                title = context.getString(
                    R.string.thanks_campaign_push_title,
                    expiredAtString
                ),
                message = context.getString(R.string.thanks_campaign_push_massage),
                drawableResId = com.torvera.android.notification.R.drawable.thanks_using_push
            )
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setColor(ContextCompat.getColor(context, R.color.orange))
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE,
                    appLaunchIntentFactory.createSplashScreenActivityIntentForThanksPushWorker(
                        context,
                        "ps.android.thanks_using_campaign.push.open"
                    ),
                    PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )

        // The notification id is the constant REQUEST_CODE, so a later run replaces an earlier
        // thanks notification instead of adding a second one.
        notificationManager.notify(REQUEST_CODE, notificationBuilder.build())

        HakariLog.send("ps.android.thanks_using_campaign.push.arrived")
    }

    override fun onStopped() {
        disposable.dispose()
        super.onStopped()
    }

    companion object {
        /**
         * This string is both the tag and the unique work name, which lets at most one thanks push
         * be queued or running at a time.
         */
        private const val THANKS_PUSH_NOTIFICATION_WORK_TAG = "thanks_push_notification"
        private const val EXPIRE_DATE_STRING_KEY = "expire_date_string"
        /**
         * The pattern gives the month and day numbers with literal characters between them, and
         * the result is inserted into the notification title.
         */
        private const val DATE_FORMAT = "M月d日"
        private const val LAUNCH_TIME_HOUR = 17
        private const val REQUEST_CODE = 10000

        fun enqueue(context: Context, expireAt: Instant) {
            val expireDate = expireAt.toLocalDateTimeOfSystemDefault()
            val expireDateString = DateTimeFormatter.ofPattern(DATE_FORMAT).format(expireDate)
            // Fires at 17:00 on the day before expiry
            val launchTime =
                expireDate.minusDays(1).with(LocalTime.of(LAUNCH_TIME_HOUR, 0))
            // This is the number of minutes from now until the launch time. For example, if expiry
            // is on day D, the launch is at 17:00 on D−1, and at 15:30 on D−1 the delay is 90. A
            // launch time that has already passed gives zero or a negative count.
            val duration = LocalDateTime.now().until(launchTime, ChronoUnit.MINUTES)

            Timber.d("enqueued thanks campaign push at $launchTime")

            val workRequest = OneTimeWorkRequest.Builder(ThanksPushNotificationWorker::class.java)
                .addTag(THANKS_PUSH_NOTIFICATION_WORK_TAG)
                .setInputData(
                    Data.Builder()
                        .putString(
                            EXPIRE_DATE_STRING_KEY,
                            expireDateString
                        )
                        .build()
                )
                .setInitialDelay(
                    duration,
                    TimeUnit.MINUTES
                )
                .build()

            // With KEEP, a call made while a thanks request is still queued or running is ignored,
            // so the first scheduled expiry wins until that work ends.
            WorkManager.getInstance(context).enqueueUniqueWork(
                THANKS_PUSH_NOTIFICATION_WORK_TAG,
                ExistingWorkPolicy.KEEP,
                workRequest
            )
        }
    }
}
