/*
 * Implements the recipe detail routing contract by turning navigation requests from the Compose
 * screen into destinations handed to the navigation controller. Its collaborators arrive through
 * constructor injection. It also owns a container of RxJava subscriptions, which is emptied when
 * the hosting view is destroyed.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import android.content.Context
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class RecipeDetailRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val registrationDialogFactory: RegistrationDialogFactory,
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings,
) : RecipeDetailContract.Routing {

    /**
     * Holds RxJava subscriptions whose lifetime is tied to the view; clearing it disposes them.
     */
    private val disposables = CompositeDisposable()

    override fun navigateRecipe(recipeId: RecipeId) {
        // Asks the destination factory for a recipe detail destination built from the id, then
        // navigates to it.
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable, so subscriptions added after
        // the view is recreated are still tracked.
        disposables.clear()
    }
}
