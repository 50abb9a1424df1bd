/*
 * Shows a local notification that offers a usage-period coupon, after a delay the caller chooses.
 * launchWorker queues a delayed one-shot request whose input data holds only the coupon's push
 * key, under a work name built from that key. When the work runs, createNotification skips premium
 * users and maps the key back to a UsagePeriodCouponType. It then picks that type's title and
 * image through the two mapping functions and posts a notification that expires after a day and
 * opens the splash screen with the coupon's scheme link. The arrival and failure log events
 * include the key in their names.
 */
package com.torvera.android.activities.campaign.usageperiod

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri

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
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCase
import com.torvera.android.activities.infra.notification.local.setBigPictureStyle

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Like the thanks worker, this class needs a WorkerFactory that injects the account and the intent
 * factory.
 */
class UsagePeriodCouponPushNotificationWorker(
    private val context: Context,
    params: WorkerParameters,
    private val torveraAccount: TorveraAccount,
    private val appLaunchIntentFactory: AppLaunchIntentFactory
) : Worker(context, params) {
    /**
     * Exceptions become failure, with no retry. Early returns in createNotification still report
     * success.
     */
    override fun doWork(): Result = try {
        Timber.d("UsagePeriodCoupon push Notification worker launched.")
        createNotification()
        Result.success()
    } catch (e: Exception) {
        Timber.w(e)
        HakariLog.send("ps.android.usage_period_coupon.push_${key}.exception_occurred")
        Result.failure()
    }

    /**
     * The value is read from input data on each access. requireNotNull throws
     * IllegalArgumentException if the entry is missing; launchWorker writes it under KEY.
     */
    private val key: String get() = requireNotNull(inputData.getString(Companion.KEY))

    internal fun createNotification() {
        if (torveraAccount.cachedUser.isPremiumUser) return
        // If the key matches no entry's pushKey, the run ends with no notification and still
        // counts as success.
        val coupon = UsagePeriodCouponType.entries.firstOrNull { it.pushKey == key } ?: return

        val notificationManager =
            ContextCompat.getSystemService(
                context, NotificationManager::class.java
            )
                ?: return

        val notificationBuilder = NotificationCompat
            .Builder(context, "notification_channel_general")
            .setSmallIcon(R.drawable.notification_icon)
            .setBigPictureStyle(
                context = context,
                title = context.getString(notificationTitle(coupon)),
                message = context.getString(
                    R.string.usage_period_coupon_push_message
                ),
                drawableResId = notificationDrawable(coupon)
            )
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setColor(ContextCompat.getColor(context, R.color.orange))
            .setTimeoutAfter(TIMEOUT_AFTER)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    REQUEST_CODE,
                    appLaunchIntentFactory.createSplashScreenActivityIntentForUsagePeriodCoupon(
                        context,
                        Uri.parse(coupon.torveraSchemeLink),
                        key
                    ),
                    PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )

        // Every coupon type shares id 31, so a newer coupon notification replaces any earlier one
        // still shown. FLAG_UPDATE_CURRENT likewise updates the shared PendingIntent to the newest
        // intent.
        notificationManager.notify(REQUEST_CODE, notificationBuilder.build())

        HakariLog.send("ps.android.usage_period_coupon.push_${key}.arrived")
    }

    companion object {
        private const val REQUEST_CODE = 31
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, so the system removes an untapped notification one
         * day after it is posted.
         */
        private const val TIMEOUT_AFTER = 24L * 60L * 60L * 1000L

        /**
         * The when expression covers every enum entry, so adding a coupon type fails to compile
         * until it has a title here and an image in notificationDrawable.
         */
        private fun notificationTitle(coupon: UsagePeriodCouponType) = when (coupon) {
            UsagePeriodCouponType.ONE_MONTH -> R.string.usage_period_coupon_push_title_1month
            UsagePeriodCouponType.HUNDRED_DAY -> R.string.usage_period_coupon_push_title_100day
            UsagePeriodCouponType.SIX_MONTH -> R.string.usage_period_coupon_push_title_6month
            UsagePeriodCouponType.ONE_YEAR -> R.string.usage_period_coupon_push_title_1year
            UsagePeriodCouponType.TWO_YEAR -> R.string.usage_period_coupon_push_title_2year
            UsagePeriodCouponType.THREE_YEAR -> R.string.usage_period_coupon_push_title_3year
            UsagePeriodCouponType.LONG_YEAR -> R.string.usage_period_coupon_push_title_long_year
        }

        private fun notificationDrawable(coupon: UsagePeriodCouponType) = when (coupon) {
            UsagePeriodCouponType.ONE_MONTH -> R.drawable.usage_period_1month__push
            UsagePeriodCouponType.HUNDRED_DAY -> R.drawable.usage_period_100day__push
            UsagePeriodCouponType.SIX_MONTH -> R.drawable.usage_period_6month__push
            UsagePeriodCouponType.ONE_YEAR -> R.drawable.usage_period_1year__push
            UsagePeriodCouponType.TWO_YEAR -> R.drawable.usage_period_2year__push
            UsagePeriodCouponType.THREE_YEAR -> R.drawable.usage_period_3year__push
            UsagePeriodCouponType.LONG_YEAR -> R.drawable.usage_period_long_year__push
        }

        /**
         * Each coupon type gets its own unique work name. For example, push key k becomes
         * usage_period_coupon_push_notification_k. Different coupons can therefore be pending
         * together, while KEEP ignores a repeat request for a coupon whose work is still queued or
         * running.
         */
        fun launchWorker(request: UsagePeriodUseCase.PushNotificationRequest, context: Context) {
            Timber.d("UsagePeriodCoupon: ${request.coupon} Notification worker will launch after ${request.delayMinutes} minutes.")
            val key = request.coupon.pushKey
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "usage_period_coupon_push_notification_$key",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(UsagePeriodCouponPushNotificationWorker::class.java)
                        .addTag("usage_period_coupon_push_notification_$key")
                        .setInputData(
                            Data.Builder()
                                .putString(KEY, key)
                                .build()
                        )
                        .setInitialDelay(request.delayMinutes, TimeUnit.MINUTES)
                        .build()
                )
        }

        /**
         * This is the input-data name under which launchWorker stores the push key and from which
         * the key property reads it back.
         */
        private const val KEY = "key"
    }
}
