/*
 * Owns the four activity result launchers for the kitchen settings screen. Each initialize call
 * registers one launcher with the navigation controller and wraps the caller's callback. Each
 * navigate call launches the matching launcher with its input. The launchers are lateinit, so
 * every initialize method has to run before its navigate method, or the launch throws.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import javax.inject.Inject

class KitchenSettingRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : KitchenSettingContract.Routing {

    private lateinit var selectUserIconMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>
    private lateinit var selectKitchenBackgroundMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>
    private lateinit var userNameEditLauncher: ActivityResultLauncher<String>
    private lateinit var kitchenDescriptionEditLauncher: ActivityResultLauncher<Pair<KitchenId, String?>>

    override fun initializeSelectUserIconImageLauncher(callback: (Uri?) -> Unit) {
        // Both image pickers use the same kind of contract and differ only in the reason passed on
        // launch; a null result is passed on as a null uri.
        selectUserIconMediaLauncher = navigationController.registerForActivityResult(appActivityResultContractFactory.createSelectMediaActivityResultContract()) {
            callback.invoke(it?.uri)
        }
    }

    override fun initializeSelectKitchenBackgroundImageLauncher(callback: (Uri?) -> Unit) {
        selectKitchenBackgroundMediaLauncher = navigationController.registerForActivityResult(appActivityResultContractFactory.createSelectMediaActivityResultContract()) {
            callback.invoke(it?.uri)
        }
    }

    /**
     * The raw ActivityResult is forwarded untouched, leaving the result code and data to the
     * caller.
     */
    override fun initializeUserNameEditLauncher(callback: (ActivityResult) -> Unit) {
        userNameEditLauncher = navigationController.registerForActivityResult(appActivityResultContractFactory.createUserNameEditActivityResultContract()) {
            callback.invoke(it)
        }
    }

    override fun initializeKitchenDescriptionEditLauncher(callback: (ActivityResult) -> Unit) {
        kitchenDescriptionEditLauncher = navigationController.registerForActivityResult(appActivityResultContractFactory.createKitchenDescriptionEditActivityResultContract()) {
            callback.invoke(it)
        }
    }

    override fun navigateSelectKitchenBackgroundImageForResult() {
        selectKitchenBackgroundMediaLauncher.launch(SelectMediaActivityInput(reason = SelectMediaActivityInput.Reason.KITCHEN_SETTING_BACKGROUND))
    }

    override fun navigateSelectUserIconImageForResult() {
        selectUserIconMediaLauncher.launch(SelectMediaActivityInput(reason = SelectMediaActivityInput.Reason.KITCHEN_SETTING_ICON))
    }

    /**
     * A null name is launched as an empty string, since the launcher input is non-null.
     */
    override fun navigateUserNameEditForResult(currentName: String?) {
        userNameEditLauncher.launch(currentName.orEmpty())
    }

    override fun navigateKitchenDescriptionEditForResult(kitchenId: KitchenId, kitchenDescription: String?) {
        // The description stays nullable inside the pair, unlike the user name above.
        kitchenDescriptionEditLauncher.launch(Pair(kitchenId, kitchenDescription))
    }
}
