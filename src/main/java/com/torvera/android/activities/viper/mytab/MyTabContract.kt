/*
 * Declares the contract for the my-tab screen: a view model that exposes screen state as a
 * StateFlow, an interactor that loads the user, and a routing that bundles the routings of the
 * three child tabs. The screen content pairs that user with the top banner flag.
 */
package com.torvera.android.activities.viper.mytab

import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.mytab.hozon.HozonContract
import com.torvera.android.activities.viper.mytab.recipe.RecipeContract
import com.torvera.android.activities.viper.mytab.tsukurepo.TsukurepoContract
import kotlinx.coroutines.flow.StateFlow

interface MyTabContract {

    interface ViewModel {
        /**
         * As a StateFlow, this always holds a current value, so a new collector gets the latest
         * state at once and then each later change.
         */
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }

    interface Interactor {
        /**
         * This is a suspend function, so it must be called from a coroutine, and callers must
         * check the returned Result for failure.
         */
        suspend fun fetchUser(): Result<MyTabUser>
    }

    interface Routing {
        val hozonRouting: HozonContract.Routing
        val recipeRouting: RecipeContract.Routing
        val tsukurepoRouting: TsukurepoContract.Routing
    }

    /**
     * The ordinal follows declaration order, so HOZON is 0 and TSUKUREPO is 2.
     */
    enum class MyTab(val title: String) {
        HOZON("保存"),
        RECIPE("レシピ"),
        TSUKUREPO("つくれぽ")
    }

    data class ScreenContent(
        val user: MyTabUser,
        val isTopBannerVisible: Boolean,
    )

    /**
     * Because imageUrl is nullable, a user without an image is still a valid value.
     */
    data class MyTabUser(
        val imageUrl: String?,
    )
}
