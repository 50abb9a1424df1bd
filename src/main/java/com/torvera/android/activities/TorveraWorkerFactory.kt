/*
 * Builds the three campaign push-notification workers with the account and launch-intent factory,
 * which WorkManager's default construction cannot supply. The injected nested Factory holds those
 * two dependencies and creates a TorveraWorkerFactory from them. Workers are matched by their
 * fully qualified class name.
 */
package com.torvera.android.activities

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.campaign.birthdaycoupon.BirthdayPushNotificationWorker
import com.torvera.android.activities.campaign.thanks.ThanksPushNotificationWorker
import com.torvera.android.activities.campaign.usageperiod.UsagePeriodCouponPushNotificationWorker
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import javax.inject.Inject

class TorveraWorkerFactory(
    private val torveraAccount: TorveraAccount,
    private val appLaunchIntentFactory: AppLaunchIntentFactory,
) : WorkerFactory() {

    /**
     * Lets dependency injection supply the dependencies while the WorkerFactory itself is created
     * on demand; each call returns a new instance sharing the same account and intent factory
     * objects.
     */
    class Factory @Inject constructor(
        private val torveraAccount: TorveraAccount,
        private val appLaunchIntentFactory: AppLaunchIntentFactory,
    ) {

        fun createWorkerFactory(): TorveraWorkerFactory {
            return TorveraWorkerFactory(torveraAccount, appLaunchIntentFactory)
        }
    }

    /**
     * workerClassName must equal the worker's Java binary name exactly; any other name falls to
     * the else branch.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // The campaign notification workers take the account and the launch intents; returning null makes
        // WorkManager create every other worker with its default reflection-based construction.
        return when (workerClassName) {
            ThanksPushNotificationWorker::class.java.name ->
                ThanksPushNotificationWorker(appContext, workerParameters, torveraAccount, appLaunchIntentFactory)
            BirthdayPushNotificationWorker::class.java.name ->
                BirthdayPushNotificationWorker(appContext, workerParameters, torveraAccount, appLaunchIntentFactory)
            UsagePeriodCouponPushNotificationWorker::class.java.name ->
                UsagePeriodCouponPushNotificationWorker(appContext, workerParameters, torveraAccount, appLaunchIntentFactory)
            else -> null
        }
    }
}
