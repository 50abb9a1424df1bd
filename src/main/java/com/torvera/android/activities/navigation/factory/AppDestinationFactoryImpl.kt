/*
 * Turns navigation requests into Destination values: fragments, dialog fragments, activity intents
 * or outgoing browser targets. The central createDestination maps each DestinationParams case to a
 * destination. It gates some cases on the cached user's kitchen or premium state and web URLs on
 * an allowed-domain check, and returns null where it builds nothing. createDestinationFromUrl
 * parses a URL into DestinationParams and feeds that to createDestination, while
 * createByExternalBrowserIntent builds a lazy Maybe that prefers a login-token URL and falls back
 * to the raw URL on error. The remaining members hand their arguments unchanged to one of three
 * injected factories, which build the concrete fragments and intents.
 */
package com.torvera.android.activities.navigation.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.DialogFragment

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datasource.logintokens.LoginToken
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.fragments.FoodTabFragment
import com.torvera.android.activities.fragments.KeywordRankingFragment
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment
import com.torvera.android.activities.infra.utils.WebUriUtils
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.MyfolderCategoryId
import com.torvera.android.activities.models.MyfolderSubfolderId.SubfolderOrUnfoldered
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.Destination.ActivityDestination
import com.torvera.android.activities.ui.navigation.Destination.DialogFragmentDestination
import com.torvera.android.activities.ui.navigation.Destination.FragmentDestination
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.toDestination
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.navigation.entity.ContactKind
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.DestinationParams.RecipeDetail
import com.torvera.android.activities.ui.navigation.entity.DestinationParams.RecipeSearch
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.entity.SuggestionType
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppActivityDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppDialogFragmentDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppFragmentDestinationFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity

import io.reactivex.internal.fuseable.FuseToMaybe

import java.time.LocalDate

import io.reactivex.internal.operators.maybe.MaybeFilter
import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.internal.operators.maybe.MaybeFromSingle
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeOnErrorReturn

import timber.log.Timber

import io.reactivex.Maybe

/**
 * Implements AppDestinationFactory on top of three narrower factories. The `by` clauses also make
 * it an implementation of each narrower interface, yet every member overridden below replaces its
 * delegated version. torveraAccount supplies the cached user read at call time, so the same params
 * can yield a destination or null depending on who is cached at that moment. serverSettings
 * provides the domain check and the web URI builders, and loginTokensDataStore is used only by
 * createByExternalBrowserIntent.
 */
class AppDestinationFactoryImpl(
    private val torveraAccount: TorveraAccount,
    private val loginTokensDataStore: LoginTokensDataStore,
    private val serverSettings: ServerSettings,
    private val appFragmentDestinationFactory: AppFragmentDestinationFactory,
    private val appDialogFragmentDestinationFactory: AppDialogFragmentDestinationFactory,
    private val appActivityDestinationFactory: AppActivityDestinationFactory
) :
    AppDestinationFactory,
    AppFragmentDestinationFactory by appFragmentDestinationFactory,
    AppDialogFragmentDestinationFactory by appDialogFragmentDestinationFactory,
    AppActivityDestinationFactory by appActivityDestinationFactory {

    /**
     * Picks a destination for each DestinationParams case. The when is an expression with no else
     * branch, so it must cover every case, and a new case won't compile until it gets a branch
     * here. A null result means this method opens nothing for that case, or the cached user
     * doesn't meet the branch's condition.
     */
    override fun createDestination(context: Context, destinationParams: DestinationParams): Destination? {
        return when (destinationParams) {
            is DestinationParams.RecipeSearch -> createSearchResultFragmentWithSearchCondition(destinationParams)
            is DestinationParams.RecipeDetail -> createRecipeDetailFragment(destinationParams.recipeId)
            is DestinationParams.Web -> {
                // The URL survives only if its parsed form passes WebUriUtils.isAllowedDomain
                // against serverSettings; any other URL yields null instead of a web view. The
                // explicit return leaves the function directly, with the same value the branch
                // would produce.
                val targetUrl = destinationParams.url
                    .takeIf {
                        with(WebUriUtils) { Uri.parse(it).isAllowedDomain(serverSettings) }
                    }
                return targetUrl?.let { createWebViewFragment(it) }
            }
            // Requires a kitchen on the cached user; a missing cached user or a user without a
            // kitchen gives null.
            DestinationParams.ReceivedTsukurepo ->
                if (torveraAccount.cachedUser?.kitchen != null) {
                    createReceivedTsukureposListFragment()
                } else {
                    null
                }
            // The safe-call chain turns a missing user, kitchen or kitchen id into null instead of
            // a report fragment.
            DestinationParams.KitchenReport -> {
                torveraAccount.cachedUser?.kitchen?.id?.let {
                    createKitchenReportFragment(it)
                }
            }
            is DestinationParams.RecipeReport -> createRecipeReportFragment(destinationParams.recipeId)
            is DestinationParams.News -> createWebViewFragment(destinationParams.url)
            is DestinationParams.NewsList -> createNewsArticleListFragment()
            is DestinationParams.HaContest -> {
                // Builds the contest page from the HA_CONTEST base URI and appends the contest id
                // as one more path segment; an id of 42 adds the segment "42".
                val uri = serverSettings.torveraWebUriBuilder(TorveraWebContents.HA_CONTEST)
                    .appendPath(destinationParams.contestId.toString())
                createWebViewFragment(uri.toString())
            }
            is DestinationParams.DeliciousWay -> {
                // An empty keyword yields null, so FoodTabFragment is built only for a non-empty
                // keyword, and it is built directly from the class rather than through
                // createFoodTabFragment.
                val keyword = destinationParams.keyword
                    .takeIf {
                        it.isNotEmpty()
                    }
                keyword?.let { FoodTabFragment.newInstance(it).toDestination() }
            }
            // This branch and the RecipeCategory branch below create their fragments directly from
            // the fragment classes instead of calling the injected factories.
            DestinationParams.KeywordRanking -> KeywordRankingFragment.newInstance().toDestination()
            is DestinationParams.HotRecipe -> createHotRecipeContainerFragment(destinationParams.initialTab)
            is DestinationParams.RecipeCategory ->
                SubCategoryRecipesFragment.newInstance(destinationParams.categoryId).toDestination()
            is DestinationParams.PsLandingPage -> {
                // Only non-premium users get the landing page; premium users get null. The same
                // parsed URI is passed both as the page to open and as the source of the
                // KombuContext.
                if (!torveraAccount.cachedUser.isPremiumUser) {
                    val uri = Uri.parse(destinationParams.url)
                    createDefaultPsLandingPageForClickLog(context, uri, KombuContext.from(uri))
                } else {
                    null
                }
            }
            DestinationParams.DailyAccessRanking -> {
                // The reverse of the PsLandingPage gate: the ranking opens only for premium users,
                // and everyone else gets null.
                if (torveraAccount.cachedUser.isPremiumUser) {
                    createDailyAccessRankingContainerFragment()
                } else {
                    null
                }
            }
            // HonorRecipes and PremiumKondate open with no user check, unlike the premium-gated
            // branches around them.
            DestinationParams.HonorRecipes -> createHonorContentsFragment()
            DestinationParams.PremiumKondate -> createPremiumKondateFragment()
            DestinationParams.PremiumCategories -> {
                if (torveraAccount.cachedUser.isPremiumUser) {
                    // Premium users get a web view of the CATEGORY_PREMIUM page built from
                    // serverSettings. Unlike the Web branch, this URL is not domain-checked.
                    createWebViewFragment(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM))
                } else {
                    null
                }
            }
            is DestinationParams.IdeaArticle -> createIdeaDetailFragment(destinationParams.articleId, null)
            is DestinationParams.Sagasu -> {
                // Sagasu, Noseru and MyRecipesTab build no fragment here. Each relaunches
                // TorveraMainActivity with the params' uri as intent data, the whole params object
                // under the "destination_params" extra and ACTION_MAIN, so what is shown is
                // decided by the main activity.
                val intent = TorveraMainActivity.createIntent(context).apply {
                    data = Uri.parse(destinationParams.uri)
                    putExtra("destination_params", destinationParams)
                    action = Intent.ACTION_MAIN
                }
                return intent.toDestination()
            }
            is DestinationParams.Noseru -> {
                // Same intent shape as the Sagasu branch; only the params object stored in the
                // extra differs.
                val intent = TorveraMainActivity.createIntent(context).apply {
                    data = Uri.parse(destinationParams.uri)
                    putExtra("destination_params", destinationParams)
                    action = Intent.ACTION_MAIN
                }
                return intent.toDestination()
            }
            is DestinationParams.MyRecipesTab -> {
                // Same intent shape again, with MyRecipesTab params in the extra.
                val intent = TorveraMainActivity.createIntent(context).apply {
                    data = Uri.parse(destinationParams.uri)
                    putExtra("destination_params", destinationParams)
                    action = Intent.ACTION_MAIN
                }
                return intent.toDestination()
            }
            // CategoryList, VisitedHistory and MyKitchen rely on parameter defaults of the factory
            // methods; createMyKitchenFragment is called without scrollToBottom.
            DestinationParams.CategoryList -> createCategoryFragment()
            DestinationParams.VisitedHistory -> createVisitedHistoryFragment()
            DestinationParams.MyKitchen -> createMyKitchenFragment()
            DestinationParams.KitchenData -> {
                // hasKitchen gates the branch, but the id is read again through safe calls. If
                // hasKitchen is true while the id is null, checkNotNull throws
                // IllegalStateException instead of returning null.
                if (torveraAccount.cachedUser.hasKitchen()) {
                    val kitchenId = torveraAccount.cachedUser?.kitchen?.id
                    createKitchenReportFragment(checkNotNull(kitchenId))
                } else {
                    null
                }
            }
            is DestinationParams.RecipeList -> createUserRecipeListFragment(destinationParams.userId)
            is DestinationParams.UserKitchen -> createKitchenFragment(destinationParams.userId)
            is DestinationParams.MyFolder -> {
                // Only SubfolderOrUnfoldered ids open a folder, and the subfolder name is left to
                // its default; any other subfolder id gives null.
                when (val subfolderId = destinationParams.subfolderId) {
                    is SubfolderOrUnfoldered -> createSubfolderRecipesFragment(subfolderId)
                    else -> null
                }
            }
            is DestinationParams.GoikenNew ->
                createSuggestionsIntent(
                    context,
                    destinationParams.suggestionType,
                    hint = destinationParams.hint,
                    referrer = destinationParams.referrer,
                    referrerExt = destinationParams.extName,
                    messagePrefix = destinationParams.messagePrefix,
                    buttonText = destinationParams.buttonText
                )

            is DestinationParams.ForceUpdate ->
                destinationParams.run {
                    // run makes destinationParams the receiver, so contentId, title and the other
                    // arguments below are read from the ForceUpdate params.
                    createForceUpdateActivity(
                        context,
                        contentId,
                        title,
                        description,
                        openPlayStoreButtonTitle,
                        playStoreLink
                    )
                }
            // From here down, every case gives null except Restore, which opens the subscription
            // restore activity with isDeepLink left to its default. These params produce no
            // destination from this method.
            DestinationParams.LoginWithCustomTab -> null
            DestinationParams.UserRegistration -> null
            DestinationParams.Launch -> null
            DestinationParams.ReOpen -> null
            DestinationParams.Logout -> null
            DestinationParams.ContentSupportRequestNew -> null
            DestinationParams.ProRecipe -> null
            DestinationParams.MyTsukurepoCandidateRecipes -> null
            is DestinationParams.InputSearchKeyword -> null
            DestinationParams.Restore -> createGooglePlaySubscriptionRestoreActivity(context)
            DestinationParams.RecipeEditor -> null
            DestinationParams.InputSearchKeywordByWidget -> null
            DestinationParams.InputSearchVoiceByWidget -> null
            DestinationParams.LaunchByWidget -> null
            is DestinationParams.RecipeDetailByWidget -> null
        }
    }

    /**
     * Parses the URL, converts it to DestinationParams using serverSettings and passes the result
     * to createDestination.
     */
    override fun createDestinationFromUrl(context: Context, url: String): Destination? {
        val uri = Uri.parse(url)
        // A URI without a path can't be matched to a destination, so it is logged as a warning and
        // dropped.
        if (uri.path == null) {
            Timber.w("Uri path is null. so does not navigate any fragments.")
            return null
        }

        // The elvis covers both steps. A URL that toDestinationParams can't map and a URL whose
        // params createDestination turns into null (Logout, for instance) both reach the run block
        // and are logged as UnSupportedDeepLinkException.
        return uri.toDestinationParams(serverSettings)?.let { destinationParams ->
            createDestination(context, destinationParams)
        } ?: run {
            // The exception is created only for Timber.e; it is never thrown, and the method still
            // returns null.
            val e = UnSupportedDeepLinkException(url)
            Timber.e(e)
            null
        }
    }

    override fun createInAppBrowserDestinationForAds(
        activity: Activity,
        url: String
    ): Destination? {
        // TextUtils.isEmpty treats an empty string as empty, so an empty URL yields no
        // destination.
        return if (TextUtils.isEmpty(url)) {
            null
        } else {
            // Inside TorveraMainActivity the page opens as a fragment in that activity. Any other
            // activity gets a standalone SimpleWebViewActivity.
            if (activity is TorveraMainActivity) {
                // Unlike the Web branch of createDestination, this path applies no allowed-domain
                // check before opening the URL.
                createWebViewFragment(url)
            } else {
                SimpleWebViewActivity.createIntent(activity, url).toDestination()
            }
        }
    }

    /**
     * Returns a cold Maybe. Nothing, including the token fetch, runs until it is subscribed, and
     * each subscription fetches again. It emits one browser destination, or completes empty when
     * url is empty.
     */
    override fun createByExternalBrowserIntent(
        context: Context,
        url: String,
    ): Maybe<Destination> {
        // An empty url makes the filter complete without a value, so the fetch below never runs
        // and the whole Maybe completes empty.
        val nonEmptyUrl = MaybeFilter(Maybe.just(url)) { it: String -> it.isNotEmpty() }
        // This is the flatMap step. The lambda ignores its argument and uses the captured url,
        // which is the same string because it passed the filter. fetch returns a single-valued
        // source of one LoginToken.
        val loginToken = MaybeFlatten(nonEmptyUrl) { _: String ->
            val fetched = loginTokensDataStore.fetch(url)
            // Turn the single login token into a maybe, reusing a fused one when available
            if (fetched is FuseToMaybe<*>) {
                // The cast is unchecked because FuseToMaybe is generic; the fused result is
                // treated as producing a LoginToken.
                @Suppress("UNCHECKED_CAST")
                (fetched as FuseToMaybe<LoginToken>).fuseToMaybe()
            } else {
                // Otherwise the single is wrapped, so its success becomes the Maybe's value and
                // its error passes through as an error.
                MaybeFromSingle(fetched)
            }
        }
        // With a token, the browser target is the LOGIN_TOKENS URI with the token appended as one
        // path segment; a token "abc" adds the segment "abc". The original url is not part of this
        // URI.
        val outgoing = MaybeMap(loginToken) { token: LoginToken ->
            val deepLink = serverSettings.torveraWebUriBuilder(TorveraWebContents.LOGIN_TOKENS)
                .appendPath(token.token)
                .toString()
            // An error thrown while building this URI is also caught by the recovery step below,
            // which then opens the plain url.
            OutgoingDestinations.openBrowser(deepLink)
        }
        // If the login token fails to acquire, create a destination from the [url] without using the login token.
        val recovered = MaybeOnErrorReturn(outgoing) { _: Throwable ->
            OutgoingDestinations.openBrowser(url)
        }
        // Only widens the element type from OutgoingDestination to Destination to match the return
        // type; the value passes through unchanged.
        val destination = MaybeMap<Destination.OutgoingDestination, Destination>(recovered) { it }

        return destination
    }

    /**
     * Like each override from here to the end, this forwards its arguments unchanged to one of the
     * injected factories. An explicit override takes precedence over the `by` delegation declared
     * in the class header.
     */
    override fun createFeedbackListFragment(recipeId: RecipeId): FragmentDestination {
        return appFragmentDestinationFactory.createFeedbackListFragment(recipeId)
    }

    override fun createFollowerListFragment(userId: UserId): FragmentDestination {
        return appFragmentDestinationFactory.createFollowerListFragment(userId)
    }

    override fun createFollowingListFragment(userId: UserId): FragmentDestination {
        return appFragmentDestinationFactory.createFollowingListFragment(userId)
    }

    /**
     * Reached from createDestination's ForceUpdate branch, with all five strings taken from the
     * params.
     */
    override fun createForceUpdateActivity(
        context: Context,
        contentId: String,
        title: String,
        description: String,
        openPlayStoreButtonTitle: String,
        playStoreLink: String
    ): ActivityDestination {
        return appActivityDestinationFactory.createForceUpdateActivity(
            context,
            contentId,
            title,
            description,
            openPlayStoreButtonTitle,
            playStoreLink
        )
    }

    /**
     * createDestination's Restore branch calls this with only a context, so isDeepLink takes the
     * interface default there.
     */
    override fun createGooglePlaySubscriptionRestoreActivity(
        context: Context,
        isDeepLink: Boolean
    ): ActivityDestination {
        return appActivityDestinationFactory.createGooglePlaySubscriptionRestoreActivity(
            context,
            isDeepLink
        )
    }

    override fun createHonorAllRecipeListFragment(categoryTitle: String): FragmentDestination {
        return appFragmentDestinationFactory.createHonorAllRecipeListFragment(categoryTitle)
    }

    override fun createHonorAllRecipeListWithOpenSearchFragment(categoryTitle: String): FragmentDestination {
        return appFragmentDestinationFactory.createHonorAllRecipeListWithOpenSearchFragment(
            categoryTitle
        )
    }

    /**
     * Target of createDestination's HonorRecipes branch, which has no premium check.
     */
    override fun createHonorContentsFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createHonorContentsFragment()
    }

    override fun createHonorRecipeListFragment(
        categoryId: Long,
        categoryTitle: String
    ): FragmentDestination {
        return appFragmentDestinationFactory.createHonorRecipeListFragment(
            categoryId,
            categoryTitle
        )
    }

    override fun createKitchenFragment(userId: UserId): FragmentDestination {
        return appFragmentDestinationFactory.createKitchenFragment(userId)
    }

    /**
     * Shared by the KitchenReport and KitchenData branches of createDestination; both pass the
     * cached user's own kitchen id.
     */
    override fun createKitchenReportFragment(kitchenId: KitchenId): FragmentDestination {
        return appFragmentDestinationFactory.createKitchenReportFragment(kitchenId)
    }

    override fun createKitchenReportTopicFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createKitchenReportTopicFragment()
    }

    /**
     * createDestination calls this only when the cached user has a kitchen.
     */
    override fun createReceivedTsukureposListFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createReceivedTsukureposListFragment()
    }

    /**
     * Receives the recipeId straight from RecipeReport params.
     */
    override fun createRecipeReportFragment(recipeId: RecipeId): FragmentDestination {
        return appFragmentDestinationFactory.createRecipeReportFragment(recipeId)
    }

    override fun createSearchResultFragmentFromOutsideUrl(recipeSearch: RecipeSearch): FragmentDestination {
        return appFragmentDestinationFactory.createSearchResultFragmentFromOutsideUrl(recipeSearch)
    }

    override fun createSearchResultFragmentFromRecipeSearchResult(activityResult: RecipeSearchResult): FragmentDestination? {
        return appFragmentDestinationFactory.createSearchResultFragmentFromRecipeSearchResult(
            activityResult
        )
    }

    /**
     * Target of the RecipeSearch branch, which passes the whole params object.
     */
    override fun createSearchResultFragmentWithSearchCondition(recipeSearch: RecipeSearch): FragmentDestination {
        return appFragmentDestinationFactory.createSearchResultFragmentWithSearchCondition(
            recipeSearch
        )
    }

    /**
     * createInAppBrowserDestinationForAds doesn't go through here; it builds
     * SimpleWebViewActivity's intent directly, without a googleAdId.
     */
    override fun createSimpleWebViewActivityIntent(
        context: Context,
        url: String,
        googleAdId: String?
    ): ActivityDestination {
        return appActivityDestinationFactory.createSimpleWebViewActivityIntent(
            context,
            url,
            googleAdId
        )
    }

    override fun createSuggestionsForRecipeDetailIntent(
        context: Context,
        recipeId: RecipeId
    ): ActivityDestination {
        return appActivityDestinationFactory.createSuggestionsForRecipeDetailIntent(
            context,
            recipeId
        )
    }

    override fun createSuggestionsForSagasuContentsIntent(context: Context): ActivityDestination {
        return appActivityDestinationFactory.createSuggestionsForSagasuContentsIntent(context)
    }

    override fun createSuggestionsForTsukurepoIntent(
        context: Context,
        tsukurepoId: TsukurepoId
    ): ActivityDestination {
        return appActivityDestinationFactory.createSuggestionsForTsukurepoIntent(
            context,
            tsukurepoId
        )
    }

    override fun createSuggestionsForUserIntent(
        context: Context,
        userId: UserId
    ): ActivityDestination {
        return appActivityDestinationFactory.createSuggestionsForUserIntent(context, userId)
    }

    /**
     * The GoikenNew branch of createDestination calls this with named arguments and skips modelId,
     * so modelId takes its default there.
     */
    override fun createSuggestionsIntent(
        context: Context,
        suggestionType: SuggestionType?,
        modelId: String?,
        hint: String?,
        referrer: String?,
        referrerExt: String?,
        messagePrefix: String?,
        buttonText: String?
    ): ActivityDestination {
        return appActivityDestinationFactory.createSuggestionsIntent(
            context,
            suggestionType,
            modelId,
            hint,
            referrer,
            referrerExt,
            messagePrefix,
            buttonText
        )
    }

    override fun createSupportTicketCreateActivityIntent(
        context: Context,
        referrer: String,
        kind: ContactKind?
    ): ActivityDestination {
        return appActivityDestinationFactory.createSupportTicketCreateActivityIntent(
            context,
            referrer,
            kind
        )
    }

    override fun createSupportTicketDetailActivityIntent(
        context: Context,
        ticketId: Long,
        messageId: Long
    ): ActivityDestination {
        return appActivityDestinationFactory.createSupportTicketDetailActivityIntent(
            context,
            ticketId,
            messageId
        )
    }

    override fun createSupportTicketListActivityIntent(context: Context): ActivityDestination {
        return appActivityDestinationFactory.createSupportTicketListActivityIntent(context)
    }

    override fun createTsukurepoFragment(
        userId: UserId,
        kitchenUserName: String,
        kitchenName: String
    ): FragmentDestination {
        return appFragmentDestinationFactory.createTsukurepoFragment(
            userId,
            kitchenUserName,
            kitchenName
        )
    }

    override fun createUserRecipeListFragment(userId: UserId): FragmentDestination {
        return appFragmentDestinationFactory.createUserRecipeListFragment(userId)
    }

    /**
     * Used by the Web, News, HaContest and PremiumCategories branches and by
     * createInAppBrowserDestinationForAds. All of them pass only the url, so closeButtonUrl takes
     * its default, and only the Web branch checks the domain first.
     */
    override fun createWebViewFragment(url: String, closeButtonUrl: String?): FragmentDestination {
        return appFragmentDestinationFactory.createWebViewFragment(url, closeButtonUrl)
    }

    override fun createMyRecipeListFragment(withTotalRecipeCount: Boolean): FragmentDestination {
        return appFragmentDestinationFactory.createMyRecipeListFragment(withTotalRecipeCount)
    }

    override fun createMyRecipesSearchFragment(title: String, keyword: String): FragmentDestination {
        return appFragmentDestinationFactory.createMyRecipesSearchFragment(title, keyword)
    }

    override fun createMyfolderRecipeSearchResultFragment(keywords: String): FragmentDestination {
        return appFragmentDestinationFactory.createMyfolderRecipeSearchResultFragment(keywords)
    }

    override fun createAlbumMemoFragment(
        photoSavedAt: LocalDate,
        memo: String
    ): FragmentDestination {
        return appFragmentDestinationFactory.createAlbumMemoFragment(photoSavedAt, memo)
    }

    override fun createAlbumsFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createAlbumsFragment()
    }

    /**
     * The Sagasu, Noseru and MyRecipesTab branches build their TorveraMainActivity intents
     * directly and don't call this.
     */
    override fun createTorveraMainActivity(context: Context): ActivityDestination {
        return appActivityDestinationFactory.createTorveraMainActivity(context)
    }

    override fun createAboutTorveraFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createAboutTorveraFragment()
    }

    override fun createInGracePeriodNotificationActivityIntent(
        context: Context,
        productIdString: String
    ): ActivityDestination {
        return appActivityDestinationFactory.createInGracePeriodNotificationActivityIntent(
            context,
            productIdString
        )
    }

    override fun createServiceListFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createServiceListFragment()
    }

    override fun createMyfolderFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createMyfolderFragment()
    }

    override fun createMyfolderCategoriesAndRecipes(
        myfolderCategoryId: MyfolderCategoryId,
        myfolderCategoryName: String,
        recipeCount: Int,
        relatedFoodName: String?
    ): FragmentDestination {
        return appFragmentDestinationFactory.createMyfolderCategoriesAndRecipes(
            myfolderCategoryId,
            myfolderCategoryName,
            recipeCount,
            relatedFoodName
        )
    }

    override fun createSubfolderEditFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createSubfolderEditFragment()
    }

    /**
     * The MyFolder branch passes only the id, leaving subfolderName to its default.
     */
    override fun createSubfolderRecipesFragment(
        subfolderId: SubfolderOrUnfoldered,
        subfolderName: String?
    ): FragmentDestination {
        return appFragmentDestinationFactory.createSubfolderRecipesFragment(
            subfolderId,
            subfolderName
        )
    }

    /**
     * The IdeaArticle branch always passes null for commentId.
     */
    override fun createIdeaDetailFragment(
        articleId: Long,
        commentId: Int?
    ): FragmentDestination {
        return appFragmentDestinationFactory.createIdeaDetailFragment(articleId, commentId)
    }

    override fun createTsukurepoDetailPagerFragment(
        tsukurepoDetailPagerInput: TsukurepoDetailPagerInput
    ): DialogFragment {
        return appDialogFragmentDestinationFactory.createTsukurepoDetailPagerFragment(
            tsukurepoDetailPagerInput
        )
    }

    override fun createLinkedArticleBottomSheetDialogFragment(
        title: String,
        summary: String,
        url: String?
    ): DialogFragment {
        return appDialogFragmentDestinationFactory.createLinkedArticleBottomSheetDialogFragment(
            title,
            summary,
            url
        )
    }

    /**
     * Gets initialTab straight from the HotRecipe params.
     */
    override fun createHotRecipeContainerFragment(initialTab: HotRecipeTab): FragmentDestination {
        return appFragmentDestinationFactory.createHotRecipeContainerFragment(initialTab)
    }

    /**
     * createDestination's RecipeCategory branch builds SubCategoryRecipesFragment itself and
     * doesn't pass through here.
     */
    override fun createSubCategoryRecipesFragment(categoryId: Long): FragmentDestination {
        return appFragmentDestinationFactory.createSubCategoryRecipesFragment(categoryId)
    }

    /**
     * Likewise, the DeliciousWay branch builds FoodTabFragment directly instead of calling this.
     */
    override fun createFoodTabFragment(foodTitle: String, tabId: Int): FragmentDestination {
        return appFragmentDestinationFactory.createFoodTabFragment(foodTitle, tabId)
    }

    /**
     * createDestination reaches this only for premium users.
     */
    override fun createDailyAccessRankingContainerFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createDailyAccessRankingContainerFragment()
    }

    override fun createPhotoDialogFragment(imageUrl: String): DialogFragment {
        return appDialogFragmentDestinationFactory.createPhotoDialogFragment(imageUrl)
    }

    /**
     * Target of the PremiumKondate branch, which opens with no premium check.
     */
    override fun createPremiumKondateFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createPremiumKondateFragment()
    }

    override fun createCategoryFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createCategoryFragment()
    }

    override fun createRecommendRecipeContainerFragment(
        recipeId: Int,
        themeName: String
    ): FragmentDestination {
        return appFragmentDestinationFactory.createRecommendRecipeContainerFragment(recipeId, themeName)
    }

    override fun createVisitedHistoryFragment(): Destination.FragmentDestination {
        return appFragmentDestinationFactory.createVisitedHistoryFragment()
    }

    /**
     * createDestination's MyKitchen branch calls this without scrollToBottom, so the default
     * applies.
     */
    override fun createMyKitchenFragment(scrollToBottom: Boolean): FragmentDestination {
        return appFragmentDestinationFactory.createMyKitchenFragment(scrollToBottom)
    }

    override fun createKitchenActivityFragment(kitchenId: KitchenId): FragmentDestination {
        return appFragmentDestinationFactory.createKitchenActivityFragment(kitchenId)
    }

    /**
     * Returns a DialogFragmentDestination, while the other dialog methods of this factory return a
     * bare DialogFragment.
     */
    override fun createAlbumDetailFragment(albumDetailFragmentInput: AlbumDetailFragmentInput): DialogFragmentDestination {
        return appDialogFragmentDestinationFactory.createAlbumDetailFragment(albumDetailFragmentInput)
    }

    override fun createKitchenSettingActivityIntent(context: Context): ActivityDestination {
        return appActivityDestinationFactory.createKitchenSettingActivityIntent(context)
    }

    override fun createPushSetting(): FragmentDestination {
        return appFragmentDestinationFactory.createPushSetting()
    }

    /**
     * The RecipeDetail branch passes just the recipeId, so isRemixMode and initialDisplayParams
     * take their defaults there.
     */
    override fun createRecipeDetailFragment(recipeId: RecipeId, isRemixMode: Boolean, initialDisplayParams: RecipeDetail.InitialDisplayParams?): FragmentDestination {
        return appFragmentDestinationFactory.createRecipeDetailFragment(recipeId, isRemixMode, initialDisplayParams)
    }

    override fun createRecipeDetailFragmentFromOutsideUrl(recipeId: RecipeId, fromPush: Boolean): FragmentDestination {
        return appFragmentDestinationFactory.createRecipeDetailFragmentFromOutsideUrl(recipeId, fromPush)
    }

    override fun createRecipeDetailFragmentForSearchResult(
        recipeDetail: RecipeDetail,
        searchKeyword: String,
        searchAnalyticsUuid: String,
        selectedPosition: Int?,
    ): FragmentDestination =
        appFragmentDestinationFactory.createRecipeDetailFragmentForSearchResult(
            recipeDetail,
            searchKeyword,
            searchAnalyticsUuid,
            selectedPosition
        )

    override fun createSeriousMessageActivityIntent(context: Context, url: String?): ActivityDestination {
        return appActivityDestinationFactory.createSeriousMessageActivityIntent(context, url)
    }

    override fun createDefaultPsLandingPageActivityIntent(context: Context, kombuContext: KombuContext): ActivityDestination {
        return appActivityDestinationFactory.createDefaultPsLandingPageActivityIntent(context, kombuContext)
    }

    override fun createPremiumKondateWebViewFragment(loadUrl: String?, isStart: Boolean): FragmentDestination {
        return appFragmentDestinationFactory.createPremiumKondateWebViewFragment(loadUrl, isStart)
    }

    /**
     * Used by the PsLandingPage branch for non-premium users, with the KombuContext derived from
     * the same uri.
     */
    override fun createDefaultPsLandingPageForClickLog(context: Context, uri: Uri, kombuContext: KombuContext): ActivityDestination {
        return appActivityDestinationFactory.createDefaultPsLandingPageForClickLog(context, uri, kombuContext)
    }

    override fun createPremiumServiceIntroductionFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createPremiumServiceIntroductionFragment()
    }

    override fun createInAppNotificationFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createInAppNotificationFragment()
    }

    /**
     * Target of the NewsList branch; single News items open in a web view instead.
     */
    override fun createNewsArticleListFragment(): FragmentDestination {
        return appFragmentDestinationFactory.createNewsArticleListFragment()
    }
}
