/*
 * Turns navigation requests from the idea detail screen into destinations and hands each one to
 * the NavigationController. Most methods ask AppDestinationFactory for a destination built from a
 * typed id and navigate to it. navigateLink instead chooses between an in-app deep link and the
 * external browser, and navigateTsukurepo opens its destination as a dialog through the child
 * fragment manager. The injected Context is used only for string resources and for building the
 * suggestions and deep-link destinations.
 */
package com.torvera.android.activities.idea.viper.detail

import android.content.Context
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.SuggestionType
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class IdeaDetailRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : IdeaDetailContract.Routing {
    /**
     * The referrer carries the article id, so article 42 gives "idea-article-detail/42". The
     * title, prefix and button text are string resources.
     */
    override fun navigateGoiken(articleId: Long) {
        navigationController.navigate(
            appDestinationFactory.createSuggestionsIntent(
                context = context,
                suggestionType = SuggestionType.GUIDE,
                title = context.getString(R.string.idea_detail_goiken_title),
                referrer = "idea-article-detail/$articleId",
                messagePrefix = context.getString(R.string.idea_detail_goiken_message_prefix),
                buttonText = context.getString(R.string.idea_detail_goiken_button_text)
            )
        )
    }

    override fun navigateKitchen(userId: UserId) {
        navigationController.navigate(
            appDestinationFactory.createKitchenFragment(userId)
        )
    }

    override fun navigateLink(link: String) {
        if (link.startsWith("torvera://")) {
            // When the factory returns null for a deep link it can't map, nothing is navigated and
            // no browser fallback is tried.
            appDestinationFactory.createDestinationFromUrl(context, link)?.let {
                navigationController.navigate(it)
            }
        } else {
            navigationController.navigate(OutgoingDestinations.openBrowser(link))
        }
    }

    override fun navigateRecipe(recipeId: RecipeId) {
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(recipeId)
        )
    }

    override fun navigateRecipeSearchResults(hashtagName: HashtagName) {
        // Only the hashtag string goes into the search condition.
        navigationController.navigate(
            appDestinationFactory.createSearchResultFragmentWithSearchCondition(
                DestinationParams.RecipeSearch(hashtagName.hashtag)
            )
        )
    }

    override fun navigateTsukurepo(tsukurepoId: TsukurepoId) {
        // This opens as a dialog on the child fragment manager rather than being pushed as a
        // screen, and it shows a single tsukurepo tagged as opened from idea detail.
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                TsukurepoDetailPagerInput.Single(
                    tsukurepoId = tsukurepoId,
                    openedFrom = TsukurepoDetail.OpenedFrom.IdeaDetail
                )
            )
        )
    }
}
