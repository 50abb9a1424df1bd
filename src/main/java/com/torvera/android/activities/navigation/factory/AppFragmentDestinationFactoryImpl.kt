/*
 * Turns each navigation request into a Destination.FragmentDestination by building the matching
 * fragment through its static factory and wrapping it with toDestination. Most methods pass their
 * arguments straight through. A few choose the fragment from the cached signed-in user held by
 * torveraAccount: own kitchen or another user's, kitchen present or not, and own tsukurepo list or
 * another's. The premium kondate web view builds its page URL from serverSettings. The class holds
 * no state beyond those two collaborators, so the user-dependent methods read the cached user at
 * the moment they are called.
 */
package com.torvera.android.activities.navigation.factory

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.album.viper.albummemo.AlbumMemoFragment
import com.torvera.android.activities.album.viper.albums.AlbumsFragment
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.appinitialization.isOwnUserId
import com.torvera.android.activities.fragments.AboutTorveraFragment
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment
import com.torvera.android.activities.fragments.FoodTabFragment
import com.torvera.android.activities.fragments.HonorRecipeListFragment
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment
import com.torvera.android.activities.fragments.articlelist.ArticleListFragment
import com.torvera.android.activities.fragments.hotrecipe.HotRecipeContainerFragment
import com.torvera.android.activities.fragments.kitchenactivity.KitchenActivityFragment
import com.torvera.android.activities.fragments.subcategory.SubCategoryRecipesFragment
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsFragment
import com.torvera.android.activities.kitchen.viper.kitchenreport.KitchenReportFragment
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenFragment
import com.torvera.android.activities.kitchen.viper.recipereport.RecipeReportFragment
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.MyfolderCategoryId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderFragment
import com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes.MyfolderCategoriesAndRecipesFragment
import com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult.MyfolderRecipeSearchResultFragment
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment
import com.torvera.android.activities.myfolder.viper.subfolderrecipes.SubfolderRecipesFragment
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListFragment
import com.torvera.android.activities.search.viper.myrecipes.MyRecipesSearchFragment
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.trend.viper.honor.HonorContentsFragment
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateFragment
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposFragment
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListFragment
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.toDestination
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.factory.AppFragmentDestinationFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.android.activities.viper.category.CategoryFragment
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment
import com.torvera.android.activities.viper.inappnotification.InAppNotificationFragment
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicFragment
import com.torvera.android.activities.viper.myrecipes.recipe.other.OtherRecipeFragment
import com.torvera.android.activities.viper.myrecipes.recipe.self.SelfRecipeFragment
import com.torvera.android.activities.viper.myrecipes.tsukurepo.other.OtherTsukurepoFragment
import com.torvera.android.activities.viper.myrecipes.tsukurepo.self.SelfTsukurepoFragment
import com.torvera.android.activities.viper.premiumserviceintroduction.PremiumServiceIntroductionFragment
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment
import com.torvera.android.activities.viper.servicelist.ServiceListFragment
import com.torvera.android.activities.viper.webview.WebViewFragment
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryFragment
import java.time.LocalDate

/**
 * Beyond the method arguments, only the two constructor dependencies feed the factory.
 * torveraAccount supplies the cached user for the branching methods, and serverSettings supplies
 * the URI builder used by the kondate web view.
 */
class AppFragmentDestinationFactoryImpl(
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings
) : AppFragmentDestinationFactory {

    override fun createAboutTorveraFragment(): Destination.FragmentDestination =
        AboutTorveraFragment.newInstance().toDestination()

    override fun createAlbumMemoFragment(
        photoSavedAt: LocalDate,
        memo: String
    ): Destination.FragmentDestination =
        AlbumMemoFragment.newInstance(photoSavedAt, memo).toDestination()

    override fun createAlbumsFragment(): Destination.FragmentDestination =
        AlbumsFragment.newInstance().toDestination()

    override fun createCategoryFragment(): Destination.FragmentDestination =
        CategoryFragment.newInstance().toDestination()

    override fun createDailyAccessRankingContainerFragment(): Destination.FragmentDestination =
        DailyAccessRankingContainerFragment.newInstance().toDestination()

    override fun createFeedbackListFragment(recipeId: RecipeId): Destination.FragmentDestination =
        FeedbackListFragment.newInstance(recipeId).toDestination()

    /**
     * Followers and following users share FollowRelationsFragment; the named factory picks which
     * relation is listed for the same userId.
     */
    override fun createFollowerListFragment(userId: UserId): Destination.FragmentDestination =
        FollowRelationsFragment.newInstanceForFollowers(userId).toDestination()

    override fun createFollowingListFragment(userId: UserId): Destination.FragmentDestination =
        FollowRelationsFragment.newInstanceForFollowingUsers(userId).toDestination()

    /**
     * selectedTabPosition is passed through as given.
     * createSearchResultFragmentFromRecipeSearchResult reaches this same fragment with position 2.
     */
    override fun createFoodTabFragment(
        foodTitle: String,
        selectedTabPosition: Int
    ): Destination.FragmentDestination =
        FoodTabFragment.newInstance(foodTitle, selectedTabPosition).toDestination()

    /**
     * HonorRecipeListFragment has three entry points here: all recipes, all recipes with open
     * search, and one list chosen by id. Each of them carries the category title.
     */
    override fun createHonorAllRecipeListFragment(categoryTitle: String): Destination.FragmentDestination =
        HonorRecipeListFragment.newInstanceForAllRecipes(categoryTitle).toDestination()

    override fun createHonorAllRecipeListWithOpenSearchFragment(categoryTitle: String): Destination.FragmentDestination =
        HonorRecipeListFragment.newInstanceForAllRecipesWithOpenSearch(categoryTitle).toDestination()

    override fun createHonorContentsFragment(): Destination.FragmentDestination =
        HonorContentsFragment.newInstance().toDestination()

    override fun createHonorRecipeListFragment(
        id: Long,
        categoryTitle: String
    ): Destination.FragmentDestination =
        HonorRecipeListFragment.newInstance(id, categoryTitle).toDestination()

    override fun createHotRecipeContainerFragment(initialTab: HotRecipeTab): Destination.FragmentDestination =
        HotRecipeContainerFragment.newInstance(initialTab).toDestination()

    /**
     * A null position is handed through unchanged; the fragment decides what no position means.
     */
    override fun createIdeaDetailFragment(id: Long, position: Int?): Destination.FragmentDestination =
        IdeaDetailFragment.newInstance(id, position).toDestination()

    override fun createInAppNotificationFragment(): Destination.FragmentDestination =
        InAppNotificationFragment.newInstance().toDestination()

    override fun createKitchenActivityFragment(kitchenId: KitchenId): Destination.FragmentDestination =
        KitchenActivityFragment.newInstance(kitchenId).toDestination()

    override fun createHashtagTsukureposFragment(id: Long, position: Int?, referrer: HashtagDetailsLogReferrer): Destination.FragmentDestination =
        HashtagTsukureposFragment.newInstance(id, position, null).toDestination()

    /**
     * Compares userId with the id of the cached signed-in user. When no user is cached,
     * cachedUser?.id is null, never equals the non-null userId, and the other-user kitchen is
     * built.
     */
    override fun createKitchenFragment(userId: UserId): Destination.FragmentDestination =
        if (torveraAccount.cachedUser?.id == userId) {
            // Called with no argument, so the interface's default addToBackStack applies. The
            // own-kitchen path therefore also goes through the kitchen-or-require-kitchen choice
            // below.
            createMyKitchenFragment()
        } else {
            // Any id other than the cached user's lands here, including every id when nobody is
            // signed in.
            UserKitchenFragment.newInstance(userId).toDestination()
        }

    override fun createKitchenReportFragment(kitchenId: KitchenId): Destination.FragmentDestination =
        KitchenReportFragment.newInstance(kitchenId).toDestination()

    override fun createKitchenReportTopicFragment(): Destination.FragmentDestination =
        KitchenReportTopicFragment.newInstance().toDestination()

    /**
     * hasKitchen is called on the nullable cached user, and it alone picks between the two
     * fragments. Both receive addToBackStack, and the single trailing toDestination wraps
     * whichever one was chosen.
     */
    override fun createMyKitchenFragment(addToBackStack: Boolean): Destination.FragmentDestination =
        if (torveraAccount.cachedUser.hasKitchen()) {
            MyKitchenFragment.newInstance(addToBackStack)
        } else {
            RequireKitchenFragment.newInstance(addToBackStack)
        }.toDestination()

    override fun createMyRecipeListFragment(addToBackStack: Boolean): Destination.FragmentDestination =
        SelfRecipeFragment.newInstance().toDestination()

    override fun createMyRecipesSearchFragment(
        title: String,
        keyword: String
    ): Destination.FragmentDestination =
        MyRecipesSearchFragment.newInstance(title, keyword).toDestination()

    /**
     * The four values go to MyfolderCategoriesAndRecipesFragment in the same order. keyword may be
     * null.
     */
    override fun createMyfolderCategoriesAndRecipes(
        myfolderCategoryId: MyfolderCategoryId,
        myfolderCategoryName: String,
        folderOrder: Int,
        keyword: String?
    ): Destination.FragmentDestination =
        MyfolderCategoriesAndRecipesFragment.newInstance(
            myfolderCategoryId,
            myfolderCategoryName,
            folderOrder,
            keyword
        ).toDestination()

    override fun createMyfolderFragment(): Destination.FragmentDestination =
        MyfolderFragment.newInstance().toDestination()

    override fun createMyfolderRecipeSearchResultFragment(keywords: String): Destination.FragmentDestination =
        MyfolderRecipeSearchResultFragment.newInstance(keywords).toDestination()

    override fun createNewsArticleListFragment(): Destination.FragmentDestination =
        ArticleListFragment.newInstance().toDestination()

    override fun createPremiumKondateFragment(): Destination.FragmentDestination =
        PremiumKondateFragment.newInstance().toDestination()

    /**
     * Picks the web page from queryWord. A non-null word selects PREMIUM_KONDATE_SEARCH and
     * appends it as the kondate_keyword query parameter; null selects the plain PREMIUM_KONDATE
     * page. For example, "curry" yields the search URL with kondate_keyword=curry added, while an
     * empty string still takes the search branch with an empty keyword.
     */
    override fun createPremiumKondateWebViewFragment(
        queryWord: String?,
        shouldTrackPageView: Boolean
    ): Destination.FragmentDestination =
        (queryWord?.let {
            serverSettings.torveraWebUriBuilder(TorveraWebContents.PREMIUM_KONDATE_SEARCH)
                .appendQueryParameter("kondate_keyword", queryWord)
                .toString()
        } ?: serverSettings.torveraWebUriBuilder(TorveraWebContents.PREMIUM_KONDATE)
            .toString()
        ).let {
            // it is the chosen URL string. The null second argument sits where
            // createWebViewFragment passes its title, and the caller's page-view flag goes third.
            WebViewFragment.newInstance(it, null, shouldTrackPageView).toDestination()
        }

    override fun createPremiumServiceIntroductionFragment(): Destination.FragmentDestination =
        PremiumServiceIntroductionFragment.newInstance().toDestination()

    override fun createPushSetting(): Destination.FragmentDestination =
        PushSettingFragment.newInstance().toDestination()

    override fun createReceivedTsukureposListFragment(): Destination.FragmentDestination =
        ReceivedTsukureposListFragment.newInstance().toDestination()

    override fun createRecipeDetailFragment(
        recipeId: RecipeId,
        isPendingOrReject: Boolean,
        params: DestinationParams.RecipeDetail.InitialDisplayParams?
    ): Destination.FragmentDestination {
        // Both branches receive this same RecipeDetail, built from recipeId and the optional
        // initial display params.
        val arguments = DestinationParams.RecipeDetail(recipeId, params)
        // isPendingOrReject alone selects the factory: true uses
        // newInstanceForAfterPublishedRecipe, and false uses the plain newInstance.
        return if (isPendingOrReject) {
            RecipeDetailFragment.newInstanceForAfterPublishedRecipe(arguments)
        } else {
            RecipeDetailFragment.newInstance(arguments)
        }.toDestination()
    }

    /**
     * Hands the search context to the fragment by name so the argument order cannot be mixed up.
     * The transaction gets custom animations: the search fade-in on enter and pop-enter, and 0 for
     * exit and pop-exit.
     */
    override fun createRecipeDetailFragmentForSearchResult(
        recipeDetail: DestinationParams.RecipeDetail,
        searchKeyword: String,
        openedFrom: String,
        adapterPosition: Int?
    ): Destination.FragmentDestination =
        RecipeDetailFragment.newInstanceForSearchResult(
            recipeDetailParams = recipeDetail,
            searchKeyword = searchKeyword,
            openedFrom = openedFrom,
            adapterPosition = adapterPosition
        ).toDestination(
            0,
            customAnimations = Destination.FragmentDestination.CustomAnimations(
                enter = com.torvera.android.activities.search.R.anim.recipe_search_fade_in,
                exit = 0,
                popEnter = com.torvera.android.activities.search.R.anim.recipe_search_fade_in,
                popExit = 0
            )
        )

    /**
     * RecipeDetail is built from recipeId alone, so this path carries no initial display params.
     */
    override fun createRecipeDetailFragmentFromOutsideUrl(
        recipeId: RecipeId,
        shouldTrackPageView: Boolean
    ): Destination.FragmentDestination =
        RecipeDetailFragment.newInstanceFromOutsideUrl(DestinationParams.RecipeDetail(recipeId))
            .toDestination()

    override fun createRecipeReportFragment(recipeId: RecipeId): Destination.FragmentDestination =
        RecipeReportFragment.newInstance(recipeId).toDestination()

    override fun createRepertoireListFragment(): Destination.FragmentDestination =
        RepertoireListFragment.newInstance().toDestination()

    override fun createRecommendRecipeContainerFragment(
        themeId: Int,
        themeName: String
    ): Destination.FragmentDestination =
        RecommendRecipeContainerFragment.newInstance(themeId, themeName).toDestination()

    /**
     * Three ways into SearchResultContainerFragment sit here and at the next two methods: from an
     * outside URL, from a search activity result, and from a given search condition.
     */
    override fun createSearchResultFragmentFromOutsideUrl(recipeSearch: DestinationParams.RecipeSearch): Destination.FragmentDestination =
        SearchResultContainerFragment.newInstanceFromOutsideUrl(recipeSearch).toDestination()

    /**
     * recipeSearch takes precedence. When it is present, the result container is built with it and
     * the result's openedFrom. Only when it is null is foodName tried, opening FoodTabFragment
     * with selectedTabPosition 2. When both are null the method returns null, so callers must
     * handle having no destination.
     */
    override fun createSearchResultFragmentFromRecipeSearchResult(activityResult: RecipeSearchResult): Destination.FragmentDestination? =
        activityResult.recipeSearch?.let { recipeSearch ->
            SearchResultContainerFragment.newInstanceFromUserInputKeyword(
                recipeSearch = recipeSearch,
                openedFrom = activityResult.openedFrom
            ).toDestination()
        }
            ?: activityResult.foodName?.let { foodName ->
                FoodTabFragment.newInstance(foodName, 2)
                    .toDestination()
            }

    override fun createSearchResultFragmentWithSearchCondition(recipeSearch: DestinationParams.RecipeSearch): Destination.FragmentDestination =
        SearchResultContainerFragment.newInstance(recipeSearch).toDestination()

    override fun createServiceListFragment(): Destination.FragmentDestination =
        ServiceListFragment.newInstance().toDestination()

    override fun createSubCategoryRecipesFragment(subCategoryId: Long): Destination.FragmentDestination =
        SubCategoryRecipesFragment.newInstance(subCategoryId).toDestination()

    override fun createSubfolderEditFragment(): Destination.FragmentDestination =
        SubfolderEditFragment.newInstance().toDestination()

    override fun createSubfolderRecipesFragment(
        subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
        subfolderName: String?
    ): Destination.FragmentDestination =
        SubfolderRecipesFragment.newInstance(subfolderId, subfolderName).toDestination()

    /**
     * isOwnUserId on the cached user decides the fragment. The signed-in user's own id gets
     * SelfTsukurepoFragment with no arguments. Any other id gets OtherTsukurepoFragment with that
     * id and kitchenUserName.
     */
    override fun createTsukurepoFragment(
        userId: UserId,
        kitchenUserName: String,
        kitchenUserProfileImageUrl: String
    ): Destination.FragmentDestination =
        if (torveraAccount.cachedUser.isOwnUserId(userId)) {
            SelfTsukurepoFragment.newInstance().toDestination()
        } else {
            OtherTsukurepoFragment.newInstance(userId, kitchenUserName).toDestination()
        }

    override fun createUserRecipeListFragment(userId: UserId): Destination.FragmentDestination =
        OtherRecipeFragment.newInstance(userId).toDestination()

    override fun createVisitedHistoryFragment(): Destination.FragmentDestination =
        VisitedHistoryFragment.newInstance().toDestination()

    /**
     * Page-view tracking is fixed to false here. createPremiumKondateWebViewFragment is the web
     * view path that lets the caller set it.
     */
    override fun createWebViewFragment(url: String, title: String?): Destination.FragmentDestination =
        WebViewFragment.newInstance(url, title, false).toDestination()
}
