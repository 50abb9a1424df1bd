/*
 * Declares the pieces of the "my recipes" tab screen and how they connect. The ViewModel exposes a
 * StateFlow of ScreenContent and accepts retry and initial-tab requests. The Interactor supplies
 * the user inside a Result. Routing bundles the routings of three sub-tabs with the screen's own
 * navigation actions.
 */
package com.torvera.android.activities.viper.myrecipes

import androidx.activity.result.ActivityResult
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.myrecipes.hozon.HozonContract
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.flow.StateFlow

interface MyRecipesTabContract {

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>

        fun onRetry()
        fun setInitialTabFromUrl(tab: Tabs)
    }

    interface Interactor {
        /**
         * A successful Result may still hold null, which is a separate case from failure and
         * matches the nullable user in ScreenContent.
         */
        suspend fun fetchUser(): Result<MyRecipesTabUser?>
    }

    interface Routing {
        val hozonRouting: HozonContract.Routing
        val recipeRouting: RecipeContract.Routing
        val tsukurepoRouting: TsukurepoContract.Routing

        fun navigateMyKitchen(userId: UserId)
        fun navigateNotification(userId: UserId)
        fun navigateMyKitchenReport(kitchenId: KitchenId)
        fun navigateLogin()
        /**
         * This returns a contract rather than navigating, so the caller registers it, launches it
         * with Unit and receives the raw ActivityResult.
         */
        fun navigateEditMyKitchen(): ActivityResultContract<Unit, ActivityResult>
    }

    /**
     * Declaration order fixes the order of values(), which runs HOZON, RECIPE, TSUKUREPO.
     */
    enum class Tabs(val title: String) {
        HOZON("保存"),
        RECIPE("レシピ"),
        TSUKUREPO("つくれぽ")
    }

    /**
     * Because this is a data class, a new contentTimestamp makes otherwise identical content
     * unequal, so a StateFlow still emits it.
     */
    data class ScreenContent(
        val user: MyRecipesTabUser?,
        val initialTab: Tabs,
        val contentTimestamp: Long
    )

    data class MyRecipesTabUser(
        val id: UserId,
        val name: String,
        val profileImage: TofuImageParams?,
        val kitchenId: KitchenId?,
        val hasUnreadNotifications: Boolean
    )
}
