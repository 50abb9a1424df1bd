/*
 * Shows the birthday coupon launch dialog at startup and follows up on its result. The provider
 * registers one result launcher when it is built, and every dialog it creates shares that
 * launcher. A dialog exists only when the use case yields content for the given time. Showing it
 * launches the dialog activity with that content and the server settings, then records the launch
 * time in the birth-of-month data store. A non-null result from the dialog activity opens a web
 * view fragment built from it.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonthDataStore
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCase
import com.torvera.android.activities.usecase.birthdaycoupon.StartupDialogContent
import com.torvera.android.activities.viper.cookpadmain.birthdaycouponlaunchdialog.BirthdayCouponLaunchDialogActivity
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

class BirthdayCouponStartupDialog(
    private val launcher: ActivityResultLauncher<Pair<StartupDialogContent, ServerSettings>>,
    private val dialogContent: StartupDialogContent,
    private val birthOfMonthDataStore: BirthOfMonthDataStore,
    private val serverSettings: ServerSettings
) : StartupDialog {

    override suspend fun show() {
        launcher.launch(dialogContent to serverSettings)
        // Runs after the launch call and suspends until the store's Rx save completes, so a failed
        // save surfaces from show.
        birthOfMonthDataStore.saveLastLaunchedDialogDateTime().await()
    }

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val useCase: BirthdayCouponUseCase,
        private val dataStore: BirthOfMonthDataStore,
        private val serverSettings: ServerSettings,
        private val appDestinationFactory: AppDestinationFactory
    ) {
        /**
         * Created when the provider is constructed rather than per dialog, so it is registered
         * before any possibleDialog call can use it.
         */
        private val launcher = activity.navigationController.registerForActivityResult(
            BirthdayCouponLaunchDialogActivity.createActivityResultContract()
        ) {
            // A null result brings no navigation.
            it ?: return@registerForActivityResult
            activity.navigationController.navigate(appDestinationFactory.createWebViewFragment(it))
        }

        suspend fun possibleDialog(time: ZonedDateTime): StartupDialog? {
            // An empty result from the use case's Rx source becomes null here, and no dialog is
            // created.
            val content = useCase.decideStartupDialog(dateTime = time).awaitSingleOrNull() ?: return null
            return BirthdayCouponStartupDialog(
                launcher = launcher,
                dialogContent = content,
                birthOfMonthDataStore = dataStore,
                serverSettings = serverSettings
            )
        }
    }
}
