/*
 * Offers the usage-period coupon dialog as one startup dialog and acts on the user's choice. The
 * Provider registers a result launcher once, asks the use case whether a coupon applies now, and
 * wraps that coupon in a dialog. show() launches the dialog, stores when it opened and may
 * schedule a push-notification worker. When the dialog returns a URL, the launcher callback turns
 * it into a destination and navigates there.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.campaign.usageperiod.UsagePeriodCouponPushNotificationWorker
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodDataStore
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCase
import com.torvera.android.activities.viper.cookpadmain.usageperiodcouponlaunchdialog.UsagePeriodCouponLaunchDialogActivity
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingleOrNull

class UsagePeriodCouponStartupDialog(
    private val activity: AppCompatActivity,
    private val launcher: ActivityResultLauncher<UsagePeriodCouponType>,
    private val coupon: UsagePeriodCouponType,
    private val usagePeriodDataStore: UsagePeriodDataStore,
    private val usagePeriodUseCase: UsagePeriodUseCase
) : StartupDialog {
    /**
     * The launch is not awaited, so the open date is saved and the notification decision runs
     * before the user answers. If the decision is empty, show() returns without scheduling
     * anything.
     */
    override suspend fun show() {
        launcher.launch(coupon)
        usagePeriodDataStore.saveDialogOpenDate(Instant.now(), coupon)
        val request: UsagePeriodUseCase.PushNotificationRequest =
            usagePeriodUseCase.decideRegisterPushNotifications(Instant.now())
                .awaitSingleOrNull() ?: return
        // The worker launch and the saved flag run on the main dispatcher, and the flag records
        // the request's coupon, not this dialog's.
        withContext(Dispatchers.Main) {
            UsagePeriodCouponPushNotificationWorker.launchWorker(request, activity)
            usagePeriodDataStore.saveAlreadyScheduledNotification(request.coupon)
        }
    }

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val useCase: UsagePeriodUseCase,
        private val usagePeriodDataStore: UsagePeriodDataStore,
        private val usagePeriodUseCase: UsagePeriodUseCase,
        private val appDestinationFactory: AppDestinationFactory
    ) {
        /**
         * Registered once, when the Provider is built, so it exists before any show() launches it.
         * A null URL from close or back is dropped silently, and so is a URL that the factory
         * cannot map.
         */
        private val launcher =
            activity.navigationController
                .registerForActivityResult(UsagePeriodCouponLaunchDialogActivity.createActivityResultContract()) { url ->
                    url ?: return@registerForActivityResult
                    val destination = appDestinationFactory.createDestinationFromUrl(activity, url)
                        ?: return@registerForActivityResult
                    activity.navigationController.navigate(destination)
                }

        /**
         * Returns null when the use case yields no coupon for the current time.
         */
        suspend fun possibleDialog(): StartupDialog? {
            val now = Instant.now()
            return useCase.decideStartupDialog(now)
                .map { coupon ->
                    UsagePeriodCouponStartupDialog(activity, launcher, coupon, usagePeriodDataStore, usagePeriodUseCase)
                }
                .awaitSingleOrNull()
        }
    }
}
