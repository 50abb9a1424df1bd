/*
 * Turns navigation requests from the user kitchen screen into destinations and hands them to
 * NavigationController. Most methods ask AppDestinationFactory for a destination keyed by a user,
 * recipe or tsukurepo id and then call navigate. Sharing builds its text from a string resource.
 * The sponsored kitchen route pops the current fragment before opening a web view of a built URL.
 * The tsukurepo detail is opened as a dialog fragment. Context supplies strings and intents, and
 * ServerSettings supplies the web base address.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.content.Context
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

internal class UserKitchenRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val serverSettings: ServerSettings,
) : UserKitchenContract.Routing {

    override fun navigateFollowerListPage(userId: UserId) {
        val destination = appDestinationFactory.createFollowerListFragment(userId)
        navigationController.navigate(destination)
    }

    override fun navigateFollowingListPage(userId: UserId) {
        val destination = appDestinationFactory.createFollowingListFragment(userId)
        navigationController.navigate(destination)
    }

    override fun navigateRecipeDetailPage(recipeId: RecipeId) {
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        navigationController.navigate(destination)
    }

    override fun navigateRecipeListPage(userId: UserId) {
        val destination = appDestinationFactory.createUserRecipeListFragment(userId)
        navigationController.navigate(destination)
    }

    override fun navigateReportUser(userId: UserId) {
        // Unlike the fragment routes, this factory call takes the context as well as the user id.
        val destination = appDestinationFactory.createSuggestionsForUserIntent(context, userId)
        navigationController.navigate(destination)
    }

    override fun navigateShareApplication(userId: UserId, kitchenUserName: String) {
        // The format string receives the kitchen name first and the numeric user id second. For
        // example, a name and id 42 fill the two placeholders in that order.
        val shareText = context.getString(R.string.share_kitchen_text, kitchenUserName, userId.value)
        // The third argument is the fixed string "share_recipe" for every kitchen share.
        val destination = OutgoingDestinations.share(context, shareText, "share_recipe")
        navigationController.navigate(destination)
    }

    override fun navigateSponsoredKitchenPage(userId: UserId) {
        // Popping first means the web view takes the place of the fragment that was on top, rather
        // than stacking on it.
        navigationController.popFragmentBackStack()
        // The URL is the kitchen web base with the user id appended as one path segment. For
        // example, id 42 adds "/42" after the base.
        val url =
            serverSettings.torveraWebUriBuilder(TorveraWebContents.KITCHEN)
                .appendPath(userId.value.toString())
                .toString()
        val destination = appDestinationFactory.createWebViewFragment(url)
        navigationController.navigate(destination)
    }

    override fun navigateTsukurepoDetailPage(tsukurepo: UserKitchenContract.Tsukurepo, kitchenUserName: String) {
        val destination = appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Single(
                tsukurepoId = tsukurepo.id,
                openedFrom = TsukurepoDetail.OpenedFrom.UserKitchen(kitchenUserName),
            )
        )
        // Unlike the other routes, this one shows the destination as a dialog through the child
        // fragment manager. It passes only this single tsukurepo id, with the kitchen name
        // recorded as the origin.
        navigationController.navigateDialogFragmentWithChildFragmentManager(destination)
    }

    override fun navigateTsukurepoListPage(userId: UserId, kitchenUserName: String) {
        // The kitchen name becomes the list title, and the subtitle is always empty.
        val destination = appDestinationFactory.createTsukurepoFragment(
            userId = userId,
            title = kitchenUserName,
            subtitle = "",
        )
        navigationController.navigate(destination)
    }
}
