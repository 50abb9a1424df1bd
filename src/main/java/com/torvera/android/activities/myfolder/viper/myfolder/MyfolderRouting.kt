/*
 * Turns my-folder screen actions into navigation. Each routing method asks AppDestinationFactory
 * for a destination and passes it straight to NavigationController.navigate. No state is kept
 * between calls.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import android.content.Context

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory

import javax.inject.Inject

class MyfolderRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val registrationDialogFactory: RegistrationDialogFactory,
    private val torveraAccount: TorveraAccount
) : MyfolderContract.Routing {
    /**
     * The keyword is forwarded unchanged, with no trimming or empty check here.
     */
    override fun navigateMyfolderRecipeSearchResult(keyword: String) {
        navigationController.navigate(
            appDestinationFactory.createMyfolderRecipeSearchResultFragment(keyword)
        )
    }

    override fun navigateSubfolderEditFragment() {
        navigationController.navigate(
            appDestinationFactory.createSubfolderEditFragment()
        )
    }

    /**
     * Takes SubfolderOrUnfoldered, so a regular subfolder and the unfoldered entry from the
     * interactor's list both lead to the same recipes screen.
     */
    override fun navigateSubfolderRecipes(subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered) {
        navigationController.navigate(
            appDestinationFactory.createSubfolderRecipesFragment(subfolderId)
        )
    }
}
