/*
 * Declares the fragment half of the Destination factory: each method turns IDs, flags, titles or
 * search data into a Destination, and only createBookmarkFragment takes a Context. The methods
 * share no state and need no call order. Kotlin applies the defaults declared here to every
 * implementation, so a caller that leaves out a defaulted argument always passes false or null.
 */
package com.torvera.android.activities.navigation.factory

import android.content.Context

import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.navigation.entity.HotRecipeTab
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.result.contract.RecipeSearchResult

import com.torvera.android.activities.datasource.albums.Album

interface AppFragmentDestinationFactory {

    fun createRepertoireListFragment(): Destination

    /**
     * Because title defaults to null, a caller can request a web view fragment with url alone.
     */
    fun createWebViewFragment(url: String, title: String? = null): Destination

    fun createPushSetting(): Destination

    fun createFollowerListFragment(id: Long): Destination

    fun createFollowingListFragment(id: Long): Destination

    fun createCategoryFragment(): Destination

    /**
     * Two of the three search-result builders take a SearchCondition: this one and the outside-URL
     * variant. The only thing that tells those two apart is which method is called.
     */
    fun createSearchResultFragmentWithSearchCondition(searchCondition: SearchCondition): Destination

    fun createSearchResultFragmentFromRecipeSearchResult(recipeSearchResult: RecipeSearchResult): Destination

    fun createSearchResultFragmentFromOutsideUrl(searchCondition: SearchCondition): Destination

    fun createSubCategoryRecipesFragment(categoryId: Long): Destination

    fun createBookmarkFragment(context: Context): Destination

    fun createFoodTabFragment(tab: String, position: Int): Destination

    fun createFeedTabFragment(): Destination

    fun createBookmarkTagFragment(tagId: Long): Destination

    fun createHonorFragment(): Destination

    fun createHonorRecipeListFragment(honorId: Long, honorName: String): Destination

    fun createHonorAllRecipeListFragment(title: String): Destination

    fun createHonorAllRecipeListWithOpenSearchFragment(title: String): Destination

    /**
     * shouldReportSession defaults to false, as does shouldResetStack on the outside-URL variant,
     * so the short forms pass false.
     */
    fun createRecipeDetailFragment(recipeId: Long, shouldReportSession: Boolean = false): Destination

    fun createRecipeDetailFragmentFromOutsideUrl(recipeId: Long, shouldResetStack: Boolean = false): Destination

    fun createRecipeDetailFragmentFromTsukurepoDetail(recipeId: Long, position: Int, tsukurepoId: Long): Destination

    /**
     * position is nullable here, whereas the tsukurepo-detail variant above requires both an Int
     * position and a tsukurepoId.
     */
    fun createRecipeDetailFragmentForSearchResult(recipeId: Long, query: String, position: Int?): Destination

    fun createInAppNotificationFragment(): Destination

    fun createHotRecipeContainerFragment(selectedTab: HotRecipeTab? = null): Destination

    fun createRecommendRecipeContainerFragment(recommendRecipeItemsSize: Int, query: String): Destination

    fun createKitchenFragment(userId: Long): Destination

    fun createMyKitchenFragment(navigationFromBottomNavigation: Boolean = false): Destination

    /**
     * position may be null, but referrer has no default and must always be supplied.
     */
    fun createHashtagTsukureposFragment(id: Long, position: Int?, referrer: HashtagDetailsLogReferrer): Destination

    fun createUserRecipeListFragment(userId: Long): Destination

    fun createUserSentFeedbackListFragment(
        receiverId: Long,
        senderProfileImageUrl: String,
        senderName: String
    ): Destination

    /**
     * The caller supplies this feature flag with no default, and createMyRecipeListFragment takes
     * the same flag.
     */
    fun createUserReceivedFeedbackListFragment(feedbackTransactionsFeatureEnabled: Boolean): Destination

    fun createFeedbackListFragment(userId: Long): Destination

    fun createMyRecipeListFragment(feedbackTransactionsFeatureEnabled: Boolean): Destination

    fun createAboutTorveraFragment(): Destination

    fun createServiceListFragment(): Destination

    fun createMenuFragment(): Destination

    fun createPremiumServiceIntroductionFragment(): Destination

    fun createDailyAccessRankingContainerFragment(): Destination

    fun createAlbumsFragment(): Destination

    fun createNewsArticleListFragment(): Destination

    fun createVisitedHistoryFragment(): Destination

    /**
     * Takes a whole Album object rather than an ID, and albumMemoListType is an unrestricted
     * String.
     */
    fun createAlbumMemoFragment(album: Album, albumMemoListType: String): Destination

    fun createKitchenReportTabFragment(userId: Long): Destination

    fun createKitchenReportTopicFragment(): Destination

    fun createKaimonoUserSettingFragment(): Destination

    fun createKaimonoMessageListFragment(): Destination

    fun createKaimonoMessageDetailFragment(messageId: Long): Destination

    fun createKaimonoMartStationDetailFragment(martStationId: Long, showMartStationFloatingBar: Boolean = false): Destination

    /**
     * Both arguments are optional, and params has the same DestinationParams type that
     * AppDestinationFactory.createDestination accepts.
     */
    fun createKaimonoMartStationSettingFragment(martStationName: String? = null, params: DestinationParams? = null): Destination

    fun createKaimonoOrderListFragment(): Destination

    fun createKaimonoOrderDetailFragment(orderId: Long): Destination

    /**
     * orderId is a String here, while createKaimonoOrderDetailFragment takes a Long orderId.
     */
    fun createKaimonoOrderCompletionFragment(orderId: String): Destination

    fun createKaimonoSaleProductListFragment(): Destination

    fun createKaimonoProductDetailFragment(productId: Long): Destination

    /**
     * selectedProductId is a nullable String, unlike the Long productId of
     * createKaimonoProductDetailFragment.
     */
    fun createKaimonoAvailableCouponList(selectedProductId: String? = null): Destination

    fun createKaimonoUnavailableCouponList(): Destination

    fun createKaimonoShopDetailFragment(shopId: Long): Destination

    fun createKaimonoCartFragment(): Destination

    fun createKaimonoUserOrderedDeliveryListFragment(): Destination

    fun createKaimonoUserOrderedDeliveryDetailFragment(deliveryId: Long): Destination

    fun createIdeaList(): Destination

    /**
     * ideaId is a Long, and commentId is a nullable Int with no default, so callers pass null
     * explicitly when there is no comment.
     */
    fun createIdeaDetailFragment(ideaId: Long, commentId: Int?): Destination

    fun createKaimonoFridgeUnlockTroubleShootingFragment(shopId: Long): Destination

    fun createKaimonoCreditCardSettingFragment(): Destination

    /**
     * Takes the same optional pair as the mart station setting builder: a nullable String and a
     * nullable DestinationParams, both defaulting to null.
     */
    fun createKaimonoResidenceAreaSetting(
        prefectureCode: String? = null,
        params: DestinationParams? = null
    ): Destination

    fun createKaimonoProductsSearchResultsFragment(title: String): Destination

    fun createKaimonoProductCategoryGroupListFragment(): Destination

    /**
     * groupId is required, and categoryId is nullable with no default, so callers must pass it
     * even when it is null.
     */
    fun createKaimonoProductCategoryGroupDetailFragment(groupId: Long, categoryId: Long?): Destination

    fun createKaimonoProductCategoryDetailFragment(categoryId: Long): Destination

    fun createKaimonoPickupNameSettingFragment(): Destination

    fun createKaimonoFeatureDetailFragment(featureId: Long): Destination

    /**
     * Like the category group list builder, this takes no arguments, so every call site hands the
     * implementation the same input.
     */
    fun createKaimonoFeatureListFragment(): Destination
}
