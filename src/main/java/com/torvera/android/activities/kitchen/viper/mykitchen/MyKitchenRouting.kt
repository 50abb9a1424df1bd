/*
 * Builds the navigation targets for the my-kitchen screen from user ids, recipe ids and tsukurepo
 * items, and hands them to the NavigationController, with most pages pushed through navigate and
 * the tsukurepo detail shown as a dialog fragment. The kitchen settings page is different: it goes
 * through an activity-result launcher, so that the screen's result is sent back to a callback.
 * initializeKitchenSettingsLauncher has to run before navigateKitchenSettingsPage, because the
 * launcher is only set by that call.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import javax.inject.Inject

class MyKitchenRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : MyKitchenContract.Routing {

    /**
     * Set only by initializeKitchenSettingsLauncher; reading it before that call throws
     * UninitializedPropertyAccessException, so launching settings first would crash.
     */
    private lateinit var kitchenSettingsActivityLauncher: ActivityResultLauncher<Unit>

    /**
     * Takes the settings contract from the factory and registers it through the navigation
     * controller, keeping the returned launcher so that a later navigateKitchenSettingsPage
     * reports its ActivityResult to this callback.
     */
    override fun initializeKitchenSettingsLauncher(callback: (result: ActivityResult) -> Unit) {
        val contract = appActivityResultContractFactory.createKitchenSettingActivityResultContract()
        kitchenSettingsActivityLauncher = navigationController.registerForActivityResult(contract, callback)
    }

    override fun navigateFollowerListPage(userId: UserId) {
        navigationController.navigate(appDestinationFactory.createFollowerListFragment(userId))
    }

    override fun navigateFollowingListPage(userId: UserId) {
        navigationController.navigate(appDestinationFactory.createFollowingListFragment(userId))
    }

    override fun navigateKitchenSettingsPage() {
        // The contract's input type is Unit, so nothing is passed to the settings screen.
        kitchenSettingsActivityLauncher.launch(Unit)
    }

    override fun navigateRecipeDetailPage(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }

    override fun navigateRecipeListPage() {
        navigationController.navigate(appDestinationFactory.createMyRecipeListFragment())
    }

    override fun navigateTsukurepoDetailPage(tsukurepo: MyKitchenContract.Tsukurepo, userName: String) {
        // Opens the detail pager as a dialog with only this one tsukurepo, and tags it as opened
        // from MyKitchen with the owner's name.
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                TsukurepoDetailPagerInput.Single(
                    tsukurepoId = tsukurepo.id,
                    openedFrom = TsukurepoDetail.OpenedFrom.MyKitchen(kitchenUserName = userName)
                )
            )
        )
    }

    /**
     * The subtitle is left empty; only the kitchen owner's id and name are supplied.
     */
    override fun navigateTsukurepoListPage(userId: UserId, kitchenUserName: String) {
        // The kitchen owner's name becomes the page title.
        navigationController.navigate(
            appDestinationFactory.createTsukurepoFragment(
                userId = userId,
                title = kitchenUserName,
                subtitle = ""
            )
        )
    }
}
