/*
 * Schedules and posts the birthday-coupon push notifications. launchWorker turns each launch
 * parameter of a PushNotificationRequest into a delayed one-time WorkManager job. The job's input
 * data carries the type's order, the target url and the month value. When the delay ends, doWork
 * passes that data to createNotification, which decides whether to post a notification that opens
 * the splash screen with the url and type identifier. Any exception on that path is logged and
 * reported as a failed result.
 */
package com.torvera.android.activities.campaign.birthdaycoupon

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.usecase.birthdaycoupon.PushNotificationRequest
import com.torvera.android.activities.infra.notification.local.setBigPictureStyle

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

@HiltWorker
class BirthdayPushNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val torveraAccount: TorveraAccount,
    private val appLaunchIntentFactory: AppLaunchIntentFactory
) : Worker(context, params) {

    private val disposables = CompositeDisposable()

    companion object {
        // Each launch parameter becomes its own unique work, named after its notification tag.
        // ExistingWorkPolicy.REPLACE cancels any still-pending job with the same tag, so calling
        // this again reschedules it instead of adding a second one. For example, a parameter with
        // diffTimeMinutes 90 posts about an hour and a half after enqueueing.
        fun launchWorker(request: PushNotificationRequest, context: Context) {
            request.willLaunchNotificationParams.forEach {
                Timber.d("Birthday Notification worker will launch after ${it.diffTimeMinutes} minutes.")
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        it.notificationType.notificationTag,
                        ExistingWorkPolicy.REPLACE,
                        OneTimeWorkRequestBuilder<BirthdayPushNotificationWorker>()
                            .addTag(it.notificationType.notificationTag)
                            .setInputData(workDataOf("notification_type" to it.notificationType.order, "url" to it.url, "month" to request.month.value))
                            .setInitialDelay(it.diffTimeMinutes, TimeUnit.MINUTES)
                            .build()
                    )
            }
        }
    }

    private fun createNotification(data: Data) {
        // Users who have communication means and are not premium get no notification; every other
        // combination falls through.
        if (torveraAccount.cachedUser.hasCommunicationMeans() && !torveraAccount.cachedUser.isPremiumUser()) {
            return
        }

        // The type is matched by its integer order, and a missing key reads as -1. When no entry
        // matches, or the url is missing, nothing is posted and the work still succeeds.
        val notificationType = PushNotificationRequest.LaunchParameter.NotificationType.entries.find { it.order == data.getInt("notification_type", -1) } ?: return
        val url = data.getString("url") ?: return

        // Month only gates posting here: -1 means the key was absent, and any other value passes
        // without further use.
        if (data.getInt("month", -1) == -1) {
            Timber.w("Unexpected month.${data.getInt("month", -1)}")
            return
        }

        val notification = NotificationCompat.Builder(context, "notification_channel_general").apply {
            setSmallIcon(R.drawable.notification_icon)
            setBigPictureStyle(
                context,
                context.getString(R.string.birthday_coupon_launch_dialog_push_title),
                context.getString(notificationType.contentTextRes),
                notificationType.imageDrawableRes
            )
            setAutoCancel(true)
            setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            color = ContextCompat.getColor(context, R.color.orange)
            // Request code 28 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so a later
            // notification's url and identifier replace the extras of an earlier one.
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    28,
                    appLaunchIntentFactory.createSplashScreenActivityIntentForBirthday(context, url, notificationType.identifierForHakari),
                    PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )
        }.build()

        (ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return).notify(28, notification)
        // This line is reached only when the NotificationManager was found. notify uses the fixed
        // ID 28, so a new birthday notification replaces one that is still shown.
        HakariLog.send("ps.android.birthday_coupon_push.${notificationType.identifierForHakari}.arrived")
    }

    override fun doWork(): Result {
        return try {
            Timber.d("Birthday Notification worker launched.")
            val params = params.inputData

            createNotification(params)
            Result.success()
        } catch (e: Exception) {
            // Exceptions from createNotification end as Result.failure, so WorkManager does not
            // retry this job.
            Timber.w(e)
            HakariLog.send("ps.android.birthday_coupon_push.error_occurred")
            Result.failure()
        }
    }

    override fun onStopped() {
        disposables.dispose()
        super.onStopped()
    }
}
