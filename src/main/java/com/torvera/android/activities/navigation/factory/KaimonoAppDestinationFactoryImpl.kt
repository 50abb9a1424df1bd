/*
 * Implements the older AppDestinationFactory on top of the current generation's factory, which it
 * holds as its only state. Each method takes one of three paths: it builds a kaimono or
 * received-feedback fragment itself and wraps it with toDestination, asks current and converts the
 * answer with toOlder, or throws through notRouted. createDestination can take any of the three.
 * Where current answers null, for params or a URL it cannot map, the null also becomes the
 * exception. No call depends on another, so they may come in any order.
 */
package com.torvera.android.activities.navigation.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torvera.android.activities.datasource.albums.Album
import com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting.KaimonoFridgeUnlockTroubleShootingFragment
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartFragment
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailFragment
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListFragment
import com.torvera.android.activities.kaimono.viper.martstationdetail.KaimonoMartStationDetailFragment
import com.torvera.android.activities.kaimono.viper.residenceareasetting.KaimonoResidenceAreaSettingFragment
import com.torvera.android.activities.kaimono.viper.martstationsetting.KaimonoMartStationSettingFragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults.KaimonoProductSearchResultsFragment
import com.torvera.android.activities.kaimono.viper.meessagelist.KaimonoMessageListFragment
import com.torvera.android.activities.kaimono.viper.ordercompletion.KaimonoOrderCompletionFragment
import com.torvera.android.activities.kaimono.viper.pickupnamesetting.KaimonoPickupNameSettingFragment
import com.torvera.android.activities.kaimono.viper.productcategorydetail.KaimonoProductCategoryDetailFragment
import com.torvera.android.activities.kaimono.viper.productdetail.KaimonoProductDetailFragment
import com.torvera.android.activities.kaimono.viper.shopdetail.KaimonoShopDetailFragment
import com.torvera.android.activities.kaimono.viper.messagedetail.KaimonoMessageDetailFragment
import com.torvera.android.activities.kaimono.viper.orderlist.KaimonoOrderListFragment
import com.torvera.android.activities.kaimono.viper.orderdetail.KaimonoOrderDetailFragment
import com.torvera.android.activities.kaimono.viper.saleproductlist.KaimonoSaleProductListFragment
import com.torvera.android.activities.kaimono.viper.productcategorygroupdetail.KaimonoProductCategoryGroupDetailFragment
import com.torvera.android.activities.kaimono.viper.productcategorygrouplist.KaimonoProductCategoryGroupListFragment
import com.torvera.android.activities.kaimono.viper.userordereddeliverylist.KaimonoUserOrderedDeliveryListFragment
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailFragment
import com.torvera.android.activities.kaimono.viper.creditcardsetting.KaimonoCreditCardSettingFragment
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingFragment
import com.torvera.android.activities.kaimono.viper.availablecouponlist.KaimonoAvailableCouponListFragment
import com.torvera.android.activities.kaimono.viper.unavailablecouponlist.KaimonoUnavailableCouponListFragment
import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.navigation.entity.ContactKind
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.navigation.entity.HotRecipeTab
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import com.torvera.android.activities.navigation.entity.SuggestionType
import com.torvera.android.activities.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.navigation.toDestination
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.result.contract.RecipeSearchResult
import com.torvera.android.activities.viper.userreceivedfeedbacklist.UserReceivedFeedbackListFragment
import io.reactivex.Maybe
import com.torvera.android.activities.ui.navigation.Destination as CurrentDestination
import com.torvera.android.activities.ui.navigation.entity.DestinationParams as CurrentDestinationParams
import com.torvera.android.activities.ui.navigation.entity.ContactKind as CurrentContactKind
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory as CurrentAppDestinationFactory

/**
 * The older navigation generation's factory, as its kaimono screens use it: a kaimono member creates its screen
 * where that screen is built; the web view, push setting, my kitchen, recipe detail, URL routes and the current
 * generation's destination parameters hand on to the current generation's factory (also the kitchen and the support
 * ticket form that the older received-tsukurepos pager opens, which
 * this factory creates). The older generation's other screens (and the kaimono screens not built) have no route here
 * and throw UnsupportedOperationException.
 */
class KaimonoAppDestinationFactoryImpl(
    private val current: CurrentAppDestinationFactory
) : AppDestinationFactory {

    /**
     * Converts a current Destination into the older kind by what it carries: fragments and dialog
     * fragments are wrapped as they are, and both activity and outgoing destinations pass on their
     * intent.
     */
    private fun CurrentDestination.toOlder(): Destination = when (this) {
        is CurrentDestination.FragmentDestination -> fragment.toDestination()
        is CurrentDestination.DialogFragmentDestination -> dialogFragment.toDestination()
        is CurrentDestination.ActivityDestination -> intent.toDestination()
        is CurrentDestination.OutgoingDestination -> intent.toDestination()
    }

    /**
     * Returns Nothing, so one call fits every return type and the right side of an elvis; the
     * caller gets an UnsupportedOperationException.
     */
    private fun notRouted(): Nothing =
        throw UnsupportedOperationException("The older navigation routes only the kaimono screens")

    /**
     * Kaimono screens are built here through each fragment's newInstance, with the arguments
     * passed straight through, then wrapped; none of them consults current.
     */
    override fun createKaimonoUserSettingFragment() = KaimonoUserSettingFragment.newInstance().toDestination()
    override fun createKaimonoMessageListFragment() = KaimonoMessageListFragment.newInstance().toDestination()
    /**
     * The message id goes to the fragment unchanged.
     */
    override fun createKaimonoMessageDetailFragment(messageId: Long) =
        KaimonoMessageDetailFragment.newInstance(messageId).toDestination()
    /**
     * Both the station id and whether the floating bar shows go to the fragment unchanged.
     */
    override fun createKaimonoMartStationDetailFragment(martStationId: Long, showMartStationFloatingBar: Boolean) =
        KaimonoMartStationDetailFragment.newInstance(martStationId, showMartStationFloatingBar).toDestination()
    /**
     * params is the older DestinationParams and reaches the setting fragment as given, null
     * included; the residence area setting below takes it the same way.
     */
    override fun createKaimonoMartStationSettingFragment(martStationName: String?, params: DestinationParams?) =
        KaimonoMartStationSettingFragment.newInstance(martStationName, params).toDestination()
    override fun createKaimonoOrderListFragment() = KaimonoOrderListFragment.newInstance().toDestination()
    override fun createKaimonoOrderDetailFragment(orderId: Long) = KaimonoOrderDetailFragment.newInstance(orderId).toDestination()
    /**
     * The order id here is a String, unlike the Long ids of the order and delivery details.
     */
    override fun createKaimonoOrderCompletionFragment(orderId: String) =
        KaimonoOrderCompletionFragment.newInstance(orderId).toDestination()
    override fun createKaimonoSaleProductListFragment() = KaimonoSaleProductListFragment.newInstance().toDestination()
    override fun createKaimonoProductDetailFragment(productId: Long) =
        KaimonoProductDetailFragment.newInstance(productId).toDestination()
    /**
     * A null product id is passed on as null.
     */
    override fun createKaimonoAvailableCouponList(selectedProductId: String?) =
        KaimonoAvailableCouponListFragment.newInstance(selectedProductId).toDestination()
    override fun createKaimonoUnavailableCouponList() = KaimonoUnavailableCouponListFragment.newInstance().toDestination()
    override fun createKaimonoShopDetailFragment(shopId: Long) =
        KaimonoShopDetailFragment.newInstance(shopId).toDestination()
    override fun createKaimonoCartFragment() = KaimonoCartFragment.newInstance().toDestination()
    override fun createKaimonoUserOrderedDeliveryListFragment() =
        KaimonoUserOrderedDeliveryListFragment.newInstance().toDestination()
    override fun createKaimonoUserOrderedDeliveryDetailFragment(deliveryId: Long) =
        KaimonoUserOrderedDeliveryDetailFragment.newInstance(deliveryId).toDestination()
    // The delivery detail hands over the user's ordered delivery's id.
    override fun createKaimonoFridgeUnlockTroubleShootingFragment(shopId: Long) =
        KaimonoFridgeUnlockTroubleShootingFragment.newInstance(shopId).toDestination()
    override fun createKaimonoCreditCardSettingFragment() = KaimonoCreditCardSettingFragment.newInstance().toDestination()
    /**
     * A null prefecture code is passed on as null, like params.
     */
    override fun createKaimonoResidenceAreaSetting(prefectureCode: String?, params: DestinationParams?) =
        KaimonoResidenceAreaSettingFragment.newInstance(prefectureCode, params).toDestination()
    override fun createKaimonoProductsSearchResultsFragment(title: String) =
        KaimonoProductSearchResultsFragment.newInstance(title).toDestination()
    override fun createKaimonoProductCategoryGroupListFragment() =
        KaimonoProductCategoryGroupListFragment.newInstance().toDestination()
    /**
     * categoryId may be null and is passed on as is.
     */
    override fun createKaimonoProductCategoryGroupDetailFragment(groupId: Long, categoryId: Long?) =
        KaimonoProductCategoryGroupDetailFragment.newInstance(groupId, categoryId).toDestination()
    override fun createKaimonoProductCategoryDetailFragment(categoryId: Long) =
        KaimonoProductCategoryDetailFragment.newInstance(categoryId).toDestination()
    override fun createKaimonoPickupNameSettingFragment() = KaimonoPickupNameSettingFragment.newInstance().toDestination()
    override fun createKaimonoFeatureDetailFragment(featureId: Long) =
        KaimonoFeatureDetailFragment.newInstance(featureId).toDestination()
    override fun createKaimonoFeatureListFragment() = KaimonoFeatureListFragment.newInstance().toDestination()

    /**
     * The web view, push setting and my kitchen are built by current and converted with toOlder.
     */
    override fun createWebViewFragment(url: String, title: String?) = current.createWebViewFragment(url, title).toOlder()
    override fun createPushSetting() = current.createPushSetting().toOlder()
    override fun createMyKitchenFragment(navigationFromBottomNavigation: Boolean) =
        current.createMyKitchenFragment().toOlder()
    /**
     * Branch order matters. The older product-detail params are matched first and built here, e.g.
     * KAIMONO_PRODUCT_DETAIL(42) becomes the product detail for 42. Params that are also current
     * params go to current, and a null answer from it throws. Anything else throws at once.
     */
    override fun createDestination(context: Context, params: DestinationParams): Destination = when (params) {
        is DestinationParams.KAIMONO_PRODUCT_DETAIL -> createKaimonoProductDetailFragment(params.productId)
        is CurrentDestinationParams -> current.createDestination(context, params)?.toOlder() ?: notRouted()
        else -> notRouted()
    }
    /**
     * A URL that current cannot map comes back null and turns into the exception instead of a null
     * Destination.
     */
    override fun createDestinationFromUrl(context: Context, url: String): Destination =
        current.createDestinationFromUrl(context, url)?.toOlder() ?: notRouted()
    /**
     * Ad links in the in-app browser always throw, whatever the URL.
     */
    override fun createInAppBrowserDestinationForAds(activity: Activity, url: String): Destination = notRouted()
    /**
     * Unlike the other URL entry points this one does not throw: an empty Maybe stays empty, and a
     * found destination is converted when it is emitted.
     */
    override fun createByExternalBrowserIntent(context: Context, url: String): Maybe<Destination> =
        current.createByExternalBrowserIntent(context, url).map { it.toOlder() }

    /**
     * From here on, screens outside kaimono throw when asked for; the exceptions below either
     * delegate to current or, for the received-feedback list, build the fragment here.
     */
    override fun createRepertoireListFragment(): Destination = notRouted()
    override fun createFollowerListFragment(id: Long): Destination = notRouted()
    override fun createFollowingListFragment(id: Long): Destination = notRouted()
    override fun createCategoryFragment(): Destination = notRouted()
    override fun createSearchResultFragmentWithSearchCondition(searchCondition: SearchCondition): Destination = notRouted()
    override fun createSearchResultFragmentFromRecipeSearchResult(recipeSearchResult: RecipeSearchResult): Destination = notRouted()
    override fun createSearchResultFragmentFromOutsideUrl(searchCondition: SearchCondition): Destination = notRouted()
    override fun createSubCategoryRecipesFragment(categoryId: Long): Destination = notRouted()
    override fun createBookmarkFragment(context: Context): Destination = notRouted()
    override fun createFoodTabFragment(tab: String, position: Int): Destination = notRouted()
    override fun createFeedTabFragment(): Destination = notRouted()
    override fun createBookmarkTagFragment(tagId: Long): Destination = notRouted()
    override fun createHonorFragment(): Destination = notRouted()
    override fun createHonorRecipeListFragment(honorId: Long, honorName: String): Destination = notRouted()
    override fun createHonorAllRecipeListFragment(title: String): Destination = notRouted()
    override fun createHonorAllRecipeListWithOpenSearchFragment(title: String): Destination = notRouted()
    /**
     * The raw Long id is wrapped in RecipeId, the type current takes.
     */
    override fun createRecipeDetailFragment(recipeId: Long, shouldReportSession: Boolean) =
        current.createRecipeDetailFragment(RecipeId(recipeId)).toOlder()
    override fun createRecipeDetailFragmentFromOutsideUrl(recipeId: Long, shouldResetStack: Boolean): Destination = notRouted()
    override fun createRecipeDetailFragmentFromTsukurepoDetail(recipeId: Long, position: Int, tsukurepoId: Long): Destination = notRouted()
    override fun createRecipeDetailFragmentForSearchResult(recipeId: Long, query: String, position: Int?): Destination = notRouted()
    override fun createInAppNotificationFragment(): Destination = notRouted()
    override fun createHotRecipeContainerFragment(selectedTab: HotRecipeTab?): Destination = notRouted()
    override fun createRecommendRecipeContainerFragment(recommendRecipeItemsSize: Int, query: String): Destination = notRouted()
    /**
     * As with recipes, the Long id becomes a UserId for current.
     */
    override fun createKitchenFragment(userId: Long) = current.createKitchenFragment(UserId(userId)).toOlder()
    override fun createHashtagTsukureposFragment(id: Long, position: Int?, referrer: HashtagDetailsLogReferrer): Destination = notRouted()
    override fun createUserRecipeListFragment(userId: Long): Destination = notRouted()
    override fun createUserSentFeedbackListFragment(receiverId: Long, senderProfileImageUrl: String, senderName: String): Destination = notRouted()
    /**
     * Built from the older fragment directly, not through current, with the feature flag handed
     * on.
     */
    override fun createUserReceivedFeedbackListFragment(feedbackTransactionsFeatureEnabled: Boolean) =
        UserReceivedFeedbackListFragment.newInstance(feedbackTransactionsFeatureEnabled).toDestination()
    override fun createFeedbackListFragment(userId: Long): Destination = notRouted()
    override fun createMyRecipeListFragment(feedbackTransactionsFeatureEnabled: Boolean): Destination = notRouted()
    override fun createAboutTorveraFragment(): Destination = notRouted()
    override fun createServiceListFragment(): Destination = notRouted()
    override fun createMenuFragment(): Destination = notRouted()
    override fun createPremiumServiceIntroductionFragment(): Destination = notRouted()
    override fun createDailyAccessRankingContainerFragment(): Destination = notRouted()
    override fun createAlbumsFragment(): Destination = notRouted()
    override fun createNewsArticleListFragment(): Destination = notRouted()
    override fun createVisitedHistoryFragment(): Destination = notRouted()
    override fun createAlbumMemoFragment(album: Album, albumMemoListType: String): Destination = notRouted()
    override fun createKitchenReportTabFragment(userId: Long): Destination = notRouted()
    override fun createKitchenReportTopicFragment(): Destination = notRouted()
    override fun createIdeaList(): Destination = notRouted()
    /**
     * Both the idea id and the optional comment id reach current unchanged.
     */
    override fun createIdeaDetailFragment(ideaId: Long, commentId: Int?) = current.createIdeaDetailFragment(ideaId, commentId).toOlder()
    override fun createAlbumDetailFragment(albumDetailFragmentInput: AlbumDetailFragmentInput): Destination = notRouted()
    override fun createTsukurepoDetailPagerFragment(tsukurepoDetailPagerInput: TsukurepoDetailPagerInput): Destination = notRouted()
    override fun createPhotoDialogFragment(photoUrl: String): Destination = notRouted()
    override fun createLoginActivityByUserNameIntent(context: Context, userName: String, intent: Intent): Destination = notRouted()
    override fun createLoginMenuActivityIntent(context: Context, intent: Intent): Destination = notRouted()
    override fun createLoginMenuActivityForAccountSwitchingIntent(context: Context, intent: Intent): Destination = notRouted()
    override fun createKitchenSettingActivityIntent(context: Context): Destination = notRouted()
    /**
     * The url may be null and is passed on as is.
     */
    override fun createSeriousMessageActivityIntent(context: Context, url: String?) = current.createSeriousMessageActivityIntent(context, url).toOlder()
    override fun createSimpleWebViewActivityIntent(context: Context, url: String, title: String?): Destination = notRouted()
    override fun createDefaultPsLandingPageActivityIntent(context: Context, kombuContext: KombuLogger.KombuContext): Destination = notRouted()
    override fun createSuggestionsIntent(
        context: Context, type: SuggestionType?, query: String?, categoryId: String?, title: String?, subtitle: String?,
        imageUrl: String?, url: String?
    ): Destination = notRouted()
    override fun createSuggestionsForRecipeDetailIntent(context: Context, recipeId: Long): Destination = notRouted()
    override fun createSuggestionsForUserIntent(context: Context, id: Long): Destination = notRouted()
    override fun createSuggestionsForTsukurepoV1Intent(context: Context, id: Long): Destination = notRouted()
    override fun createSuggestionsForTsukurepoV2Intent(context: Context, id: Long): Destination = notRouted()
    override fun createSupportTicketListActivityIntent(context: Context): Destination = notRouted()
    /**
     * The user and message ids go to current unchanged.
     */
    override fun createSupportTicketDetailActivityIntent(context: Context, userId: Long, messageId: Long) =
        current.createSupportTicketDetailActivityIntent(context, userId, messageId).toOlder()
    /**
     * The older ContactKind maps to the current enum by constant name, so each kind becomes the
     * current constant with the same name. Null stays null, and valueOf throws
     * IllegalArgumentException if the current enum has no constant of that name.
     */
    override fun createSupportTicketCreateActivityIntent(context: Context, text: String, contactKind: ContactKind?) = current
        .createSupportTicketCreateActivityIntent(context, text, contactKind?.let { CurrentContactKind.valueOf(it.name) }).toOlder()
    /**
     * The grace-period and user-registration intents throw like the other unrouted screens.
     */
    override fun createInGracePeriodNotificationActivityIntent(context: Context, requestCode: String): Destination = notRouted()
    override fun createUserRegistrationActivityIntent(context: Context, shishamoNavigator: ShishamoNavigator<*>): Destination = notRouted()
}

