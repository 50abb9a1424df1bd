/*
 * Carries out the screen's navigation by handing destinations built by AppDestinationFactory to
 * NavigationController, or by starting recipe search through an activity-result launcher. It keeps
 * no state: each call builds its input from its arguments alone.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

class TsukurepoRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
) : TsukurepoContract.Routing {

    /**
     * The getter calls the factory on every read instead of keeping one contract in a field.
     */
    override val recipeSearchActivityResultContract: RecipeSearchActivityResultContract
        get() = appActivityResultContractFactory.createRecipeSearchActivityResultContract()

    /**
     * The launcher must already be registered by the caller, since launch on an unregistered
     * ActivityResultLauncher fails. Any result comes back through the caller's registered
     * callback, not through this method.
     */
    override fun navigateSearchHistory(
        launcher: ActivityResultLauncher<RecipeSearchActivityInput>,
        query: String
    ) {
        // The raw query text becomes RecipeSearchParams, and the search target is fixed to
        // Tsukurepo.
        val input = RecipeSearchActivityInput(
            recipeSearchParams = RecipeSearchParams.from(query),
            searchTarget = RecipeSearchActivityInput.SearchTarget.Tsukurepo
        )

        launcher.launch(input)
    }

    override fun navigateToRecipeDetailPage(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }

    override fun navigateToTsukurepoDetail(
        tsukurepos: List<TsukurepoContract.Tsukurepo>,
        position: Int,
        userName: String
    ) {
        // The ids of the whole list are passed, with position as the start index, so the detail
        // pager can page through every item. For example, three tsukurepos with position 1 open on
        // the second. userName is recorded as the source the detail was opened from.
        TsukurepoDetailPagerInput.Multiple(
            tsukurepoIds = tsukurepos.map { tsukurepo -> tsukurepo.id },
            initialIndex = position,
            openedFrom = TsukurepoDetail.OpenedFrom.UserSentFeedbackList(userName)
        ).let { tsukureporDetailPagerInput ->
            navigationController.navigateDialogFragmentWithChildFragmentManager(
                appDestinationFactory.createTsukurepoDetailPagerFragment(tsukureporDetailPagerInput)
            )
        }
    }
}
