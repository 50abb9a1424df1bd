/*
 * Turns the tab's navigation requests into app navigation. The kitchen, kitchen report and
 * notification screens are built by appDestinationFactory and pushed through navigationController.
 * Login opens a custom tab that carries the default initial-screen intent, and kitchen editing is
 * returned as an activity result contract. The nested hozon, recipe and tsukurepo routings are
 * injected and exposed unchanged through the contract.
 */
package com.torvera.android.activities.viper.myrecipes

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.viper.myrecipes.hozon.HozonContract
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import javax.inject.Inject

internal class MyRecipesTabRouting @Inject constructor(
    private val context: Context,
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val serverSettings: ServerSettings,
    private val loginCustomTabs: LoginCustomTabs,
    override val hozonRouting: HozonContract.Routing,
    override val recipeRouting: RecipeContract.Routing,
    override val tsukurepoRouting: TsukurepoContract.Routing
) : MyRecipesTabContract.Routing {

    /**
     * Returns a contract instead of launching anything, so the caller must register it and
     * receives the ActivityResult when kitchen settings finish.
     */
    override fun navigateEditMyKitchen(): ActivityResultContract<Unit, ActivityResult> =
        appActivityResultContractFactory.createKitchenSettingActivityResultContract()

    /**
     * Uses the same injected context to build the default initial-screen intent and to launch the
     * login tab with it.
     */
    override fun navigateLogin() {
        loginCustomTabs.launch(
            context = context,
            intent = initialScreenIntentFactory.createDefaultInitialScreenIntent(context)
        )
    }

    /**
     * The kitchen screen is identified by user id, while the report screen below takes a kitchen
     * id.
     */
    override fun navigateMyKitchen(userId: UserId) {
        val destination = appDestinationFactory.createKitchenFragment(userId)
        navigationController.navigate(destination)
    }

    override fun navigateMyKitchenReport(kitchenId: KitchenId) {
        val destination = appDestinationFactory.createKitchenReportFragment(kitchenId)
        navigationController.navigate(destination)
    }

    override fun navigateNotification(userId: UserId) {
        val destination = appDestinationFactory.createInAppNotificationFragment()
        navigationController.navigate(destination)
    }
}
