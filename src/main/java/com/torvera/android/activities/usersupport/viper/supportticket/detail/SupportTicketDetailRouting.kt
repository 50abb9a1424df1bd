/*
 * Turns presenter navigation requests into NavigationController calls: finishing the activity,
 * showing a photo dialog for a URL, and picking an image. Picking takes two steps:
 * initializeSelectImageLauncher registers the launcher, then navigateSelectImageForResult launches
 * it with the support-ticket reason. The picked Uri comes back through the registered callback.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.Routing
import javax.inject.Inject

class SupportTicketDetailRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val appDestinationFactory: AppDestinationFactory,
) : Routing {

    /**
     * Only initializeSelectImageLauncher sets this; launching before that throws
     * UninitializedPropertyAccessException, and a second call replaces the launcher.
     */
    private lateinit var selectMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>

    /**
     * A missing picker output is passed on as a null Uri, so the callback must handle null.
     */
    override fun initializeSelectImageLauncher(callback: (Uri?) -> Unit) {
        selectMediaLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSelectMediaActivityResultContract()
        ) { selectMediaActivityOutput ->
            callback(selectMediaActivityOutput?.uri)
        }
    }

    override fun navigateSelectImageForResult() {
        selectMediaLauncher.launch(
            SelectMediaActivityInput(
                reason = SelectMediaActivityInput.Reason.SUPPORT_TICKET
            )
        )
    }

    override fun navigateFinish() {
        navigationController.finishActivity()
    }

    override fun navigatePhotoDialog(originalPhotoUrl: String) {
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createPhotoDialogFragment(originalPhotoUrl)
        )
    }
}
