/*
 * Contract for building fragment destinations: each method returns a
 * Destination.FragmentDestination for one screen, built from typed ids, strings and flags. Every
 * return is non-null except createSearchResultFragmentFromRecipeSearchResult, which may yield
 * null, so its callers must handle that case. Defaults declared here, such as the false flags and
 * null optional arguments, apply at every call site, whatever the implementation.
 */
package com.torvera.android.activities.ui.navigation.factory

import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.MyfolderCategoryId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult

import java.time.LocalDate

interface AppFragmentDestinationFactory {
    fun createAboutTorveraFragment(): Destination.FragmentDestination
    /**
     * selectedDate is a java.time.LocalDate, so it carries no time of day or zone.
     */
    fun createAlbumMemoFragment(selectedDate: LocalDate, memo: String): Destination.FragmentDestination
    fun createAlbumsFragment(): Destination.FragmentDestination
    fun createCategoryFragment(): Destination.FragmentDestination
    fun createDailyAccessRankingContainerFragment(): Destination.FragmentDestination
    fun createFeedbackListFragment(recipeId: RecipeId): Destination.FragmentDestination
    fun createFollowerListFragment(userId: UserId): Destination.FragmentDestination
    fun createFollowingListFragment(userId: UserId): Destination.FragmentDestination
    fun createFoodTabFragment(title: String, position: Int): Destination.FragmentDestination
    /**
     * position is nullable, so a caller may omit it by passing null; referrer is required.
     */
    fun createHashtagTsukureposFragment(id: Long, position: Int?, referrer: HashtagDetailsLogReferrer): Destination.FragmentDestination
    /**
     * honorId is a String here but a Long in createHonorRecipeListFragment, so the two are not
     * interchangeable.
     */
    fun createHonorAllRecipeListFragment(honorId: String): Destination.FragmentDestination
    fun createHonorAllRecipeListWithOpenSearchFragment(slug: String): Destination.FragmentDestination
    fun createHonorContentsFragment(): Destination.FragmentDestination
    fun createHonorRecipeListFragment(honorId: Long, honorTitle: String): Destination.FragmentDestination
    fun createHotRecipeContainerFragment(hotRecipeTab: HotRecipeTab): Destination.FragmentDestination
    /**
     * scrollTo is nullable with no default, so callers pass null explicitly when they have no
     * target.
     */
    fun createIdeaDetailFragment(ideaId: Long, scrollTo: Int?): Destination.FragmentDestination
    fun createInAppNotificationFragment(): Destination.FragmentDestination
    /**
     * Takes a KitchenId, whereas createKitchenFragment takes a UserId.
     */
    fun createKitchenActivityFragment(kitchenId: KitchenId): Destination.FragmentDestination
    fun createKitchenFragment(userId: UserId): Destination.FragmentDestination
    fun createKitchenReportFragment(kitchenId: KitchenId): Destination.FragmentDestination
    fun createKitchenReportTopicFragment(): Destination.FragmentDestination
    /**
     * This and createMyRecipeListFragment default their flag to false, so both can be called with
     * no arguments.
     */
    fun createMyKitchenFragment(openKitchenProduct: Boolean = false): Destination.FragmentDestination
    fun createMyRecipeListFragment(isFromSideMenu: Boolean = false): Destination.FragmentDestination
    fun createMyRecipesSearchFragment(
        title: String,
        hint: String
    ): Destination.FragmentDestination
    /**
     * searchKeyword is nullable with no default, so callers pass null when no keyword applies.
     */
    fun createMyfolderCategoriesAndRecipes(
        myfolderCategoryId: MyfolderCategoryId,
        myfolderCategoryName: String,
        recipeCount: Int,
        searchKeyword: String?
    ): Destination.FragmentDestination
    fun createMyfolderFragment(): Destination.FragmentDestination
    fun createMyfolderRecipeSearchResultFragment(keyword: String): Destination.FragmentDestination
    fun createNewsArticleListFragment(): Destination.FragmentDestination
    fun createPremiumKondateFragment(): Destination.FragmentDestination
    /**
     * url is nullable, while isWelcome must always be given.
     */
    fun createPremiumKondateWebViewFragment(url: String?, isWelcome: Boolean): Destination.FragmentDestination
    fun createPremiumServiceIntroductionFragment(): Destination.FragmentDestination
    fun createPushSetting(): Destination.FragmentDestination
    fun createReceivedTsukureposListFragment(): Destination.FragmentDestination
    /**
     * jumpToComments defaults to false and initialDisplayParams to null, so a RecipeId alone is
     * enough for a call.
     */
    fun createRecipeDetailFragment(
        recipeId: RecipeId,
        jumpToComments: Boolean = false,
        initialDisplayParams: DestinationParams.RecipeDetail.InitialDisplayParams? = null
    ): Destination.FragmentDestination
    /**
     * Takes a whole DestinationParams.RecipeDetail instead of a RecipeId, plus the search keyword,
     * sid and a nullable position.
     */
    fun createRecipeDetailFragmentForSearchResult(
        params: DestinationParams.RecipeDetail,
        keyword: String,
        sid: String,
        position: Int?
    ): Destination.FragmentDestination
    /**
     * Shares the jumpToComments = false default with createRecipeDetailFragment but takes no
     * initialDisplayParams.
     */
    fun createRecipeDetailFragmentFromOutsideUrl(recipeId: RecipeId, jumpToComments: Boolean = false): Destination.FragmentDestination
    fun createRecipeReportFragment(recipeId: RecipeId): Destination.FragmentDestination
    fun createRepertoireListFragment(): Destination.FragmentDestination
    /**
     * entryPoint is a plain Int, not a typed value.
     */
    fun createRecommendRecipeContainerFragment(entryPoint: Int, title: String): Destination.FragmentDestination
    /**
     * Takes the same DestinationParams.RecipeSearch as
     * createSearchResultFragmentWithSearchCondition; the two signatures differ only by name.
     */
    fun createSearchResultFragmentFromOutsideUrl(params: DestinationParams.RecipeSearch): Destination.FragmentDestination
    /**
     * The only method here with a nullable result, so a caller must check for null before
     * navigating.
     */
    fun createSearchResultFragmentFromRecipeSearchResult(searchResult: RecipeSearchResult): Destination.FragmentDestination?
    fun createSearchResultFragmentWithSearchCondition(params: DestinationParams.RecipeSearch): Destination.FragmentDestination
    fun createServiceListFragment(): Destination.FragmentDestination
    /**
     * categoryId is a raw Long rather than a typed id.
     */
    fun createSubCategoryRecipesFragment(categoryId: Long): Destination.FragmentDestination
    fun createSubfolderEditFragment(): Destination.FragmentDestination
    /**
     * subfolderId is typed as MyfolderSubfolderId.SubfolderOrUnfoldered; subfolderName defaults to
     * null.
     */
    fun createSubfolderRecipesFragment(subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered, subfolderName: String? = null): Destination.FragmentDestination
    fun createTsukurepoFragment(
        userId: UserId,
        title: String,
        subtitle: String
    ): Destination.FragmentDestination
    fun createUserRecipeListFragment(userId: UserId): Destination.FragmentDestination
    fun createVisitedHistoryFragment(): Destination.FragmentDestination
    /**
     * title defaults to null, as in createSimpleWebViewActivityIntent, but this returns a fragment
     * destination rather than an activity one.
     */
    fun createWebViewFragment(url: String, title: String? = null): Destination.FragmentDestination
}
