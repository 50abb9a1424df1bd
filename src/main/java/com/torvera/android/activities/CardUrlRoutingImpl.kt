/*
 * Turns a link, described by a resource type plus optional URL, target, id and id-list strings,
 * into a Destination the caller can navigate to. The resource string is first mapped to a
 * MultipurposeLinkResource. Each case then builds its destination in one of three ways: through
 * the injected factories, by creating a fragment directly and wrapping it with toDestination, or
 * as an outgoing intent. The cached account user decides the premium search tab and whether recipe
 * creation is offered, and the registration dialog factory can replace recipe creation with a
 * dialog. Some cases return null when nothing should open, while missing required ids or URL parts
 * make the call throw.
 */
package com.torvera.android.activities

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.fragments.FoodTabFragment
import com.torvera.android.activities.fragments.HonorRecipeListFragment
import com.torvera.android.activities.fragments.KeywordRankingFragment
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeFragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment
import com.torvera.android.activities.ui.navigation.CardUrlRouting
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.UnsupportedSchemeException
import com.torvera.android.activities.ui.navigation.constant.MultipurposeLinkConsts.MultipurposeLinkResource
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.navigation.toDestination
import timber.log.Timber
import javax.inject.Inject

class CardUrlRoutingImpl @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val registrationDialogFactory: RegistrationDialogFactory,
) : CardUrlRouting {

    override fun createDestination(
        context: Context,
        label: String?,
        urlStr: String?,
        resource: String,
        targetStr: String?,
        resourceId: String?,
        resourceIds: String?,
        sagasuSearchResultsTabContents: SagasuSearchResultsTabContent?,
    ): Destination? {
        // An empty urlStr is treated like null, so every case that reads uri sees null rather than
        // a parsed empty Uri.
        val uri = urlStr?.takeUnless { it.isEmpty() }?.let { Uri.parse(it) }

        Timber.d("resource:%s", resource)
        return when (MultipurposeLinkResource.toResource(resource)) {
            // resourceId must be present and a decimal long: null throws IllegalArgumentException
            // from requireNotNull, text like "abc" throws NumberFormatException, and "42" gives
            // RecipeId(42).
            MultipurposeLinkResource.RESOURCE_RECIPE ->
                appDestinationFactory.createRecipeDetailFragment(RecipeId(requireNotNull(resourceId).toLong()))
            MultipurposeLinkResource.RESOURCE_MYFOLDER -> appDestinationFactory.createMyfolderFragment()
            MultipurposeLinkResource.RESOURCE_MYFOLDER_SEARCH -> {
                // A missing id list falls back to an empty string instead of failing.
                MyfolderRecipeSearchResultFragment.newInstance(resourceIds ?: "").toDestination()
            }
            MultipurposeLinkResource.RESOURCE_KITCHEN_EDIT -> appDestinationFactory.createKitchenSettingActivityIntent(context)
            MultipurposeLinkResource.RESOURCE_HISTORY -> appDestinationFactory.createVisitedHistoryFragment()
            MultipurposeLinkResource.RESOURCE_SEARCH -> {
                // An explicit tab always wins, and non-premium users also take this branch, so
                // their initial tab stays whatever was passed, possibly null.
                if (sagasuSearchResultsTabContents != null || !torveraAccount.cachedUser.isPremiumUser) {
                    SearchResultContainerFragment.newInstance(
                        DestinationParams.RecipeSearch(
                            keyword = resourceIds ?: "",
                            initialTabContent = sagasuSearchResultsTabContents,
                        ),
                    ).toDestination()
                } else {
                    // Premium users without an explicit tab start on the popularity tab
                    SearchResultContainerFragment.newInstance(
                        DestinationParams.RecipeSearch(
                            keyword = resourceIds ?: "",
                            initialTabContent = SagasuSearchResultsTabContent.Popularity,
                        ),
                    ).toDestination()
                }
            }
            MultipurposeLinkResource.RESOURCE_INPUT_SEARCH_KEYWORD -> {
                // The keyword comes from the URI host and the two filters from query parameters: a
                // URL with host pasta and query excluded_keyword=egg yields keyword pasta,
                // exclusion egg and null premium filter ids. With no URL this case returns null.
                uri
                    ?.let {
                        DestinationParams.RecipeSearch(
                            keyword = it.host ?: "",
                            it.getQueryParameter("excluded_keyword"),
                            it.getQueryParameter("premium_filter_ids"),
                        )
                    }
                    ?.let { appDestinationFactory.createDestination(context, it) }
            }
            MultipurposeLinkResource.RESOURCE_DAILY_RANKING ->
                appDestinationFactory.createDailyAccessRankingContainerFragment()
            MultipurposeLinkResource.RESOURCE_RANKING -> {
                KeywordRankingFragment.newInstance().toDestination()
            }
            MultipurposeLinkResource.RESOURCE_KITCHEN -> {
                // Same rule as the recipe case: resourceId must be a non-null number, here wrapped
                // as a UserId.
                appDestinationFactory.createKitchenFragment(UserId(requireNotNull(resourceId).toLong()))
            }
            MultipurposeLinkResource.RESOURCE_HOT -> appDestinationFactory.createHotRecipeContainerFragment(HotRecipeTab.HOT_RECIPE10)
            MultipurposeLinkResource.RESOURCE_HONOUR -> {
                // A non-empty id list opens the list for those ids; null or empty falls back to
                // the general honor contents screen.
                if (resourceIds?.isNotEmpty() == true) {
                    HonorRecipeListFragment.newInstance(resourceIds).toDestination()
                } else {
                    HonorContentsFragment.newInstance().toDestination()
                }
            }
            MultipurposeLinkResource.RESOURCE_NEWS -> appDestinationFactory.createNewsArticleListFragment()
            MultipurposeLinkResource.RESOURCE_RECENT_RECIPE -> RecentRecipeFragment.newInstance().toDestination()
            MultipurposeLinkResource.RESOURCE_CATEGORY -> appDestinationFactory.createCategoryFragment()
            MultipurposeLinkResource.RESOURCE_APP -> {
                // Throws IllegalArgumentException if there is no URL or the URL has no host.
                OutgoingDestinations.launchOrOpenGooglePlay(context, requireNotNull(uri?.host))
            }
            MultipurposeLinkResource.RESOURCE_EMPTY -> {
                // Both a missing URL and one that is not http or https return no destination here
                // instead of an error.
                if (!URLUtil.isNetworkUrl(urlStr)) {
                    return null
                }
                // The match is case-sensitive, so "inapp" or a null target opens the URL through
                // OutgoingDestinations.view instead of the in-app web view; urlStr!! cannot fail
                // because the check above already returned for null.
                if (targetStr.equals("inApp", ignoreCase = false)) {
                    appDestinationFactory.createWebViewFragment(urlStr!!)
                } else {
                    OutgoingDestinations.view(Uri.parse(urlStr))
                }
            }
            MultipurposeLinkResource.RESOURCE_INGREDIENT -> {
                FoodTabFragment
                    .newInstance(resourceIds, 2, null)
                    .toDestination()
            }
            MultipurposeLinkResource.RESOURCE_CREATE_RECIPE -> {
                // A non-null dialog means the account must first register to write recipes, so the
                // dialog is shown instead of the editor.
                val registrationDialog = registrationDialogFactory.createDialog(
                    context = context,
                    torveraAccount = torveraAccount,
                    reason = RegistrationDialogFactory.Reason.WRITE_RECIPE,
                )
                if (registrationDialog != null) {
                    registrationDialog.toDestination()
                } else {
                    // Without a kitchen the user gets no destination at all; with one, the recipe
                    // editor starts on a new recipe with this routing class as the log referrer.
                    if (torveraAccount.cachedUser.hasKitchen()) {
                        appActivityResultContractFactory
                            .createRecipeEditActivityForResultContract()
                            .createIntent(
                                context,
                                RecipeEditActivityInput(
                                    targetRecipe = RecipeEditActivityInput.TargetRecipe.NewRecipe,
                                    referrer = RecipeEditLogReferrer.CardUrlRouting,
                                ),
                            )
                            .toDestination()
                    } else {
                        null
                    }
                }
            }
            // Custom links produce no destination. Any other resource reaches the else branch,
            // which throws UnsupportedSchemeException naming the URI scheme, or
            // IllegalArgumentException when there is no URI or scheme.
            MultipurposeLinkResource.RESOURCE_CUSTOM ->
                null
            else ->
                throw UnsupportedSchemeException("unknown scheme type : ${requireNotNull(uri?.scheme)}")
        }
    }
}
