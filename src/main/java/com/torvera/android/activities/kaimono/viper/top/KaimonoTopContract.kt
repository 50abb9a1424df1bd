/*
 * Declares the contract for the kaimono top screen. ViewModel exposes state and one-shot event
 * flows plus handlers for user actions, Routing lists the screens the top page can open, and
 * Interactor supplies the data through suspend calls. The models returned by Interactor, such as
 * RecentDeliveriesBanner, UserMartStation, the category and feature grids and sale products, match
 * the fields of MartStationSettingState.Completed.CompletedState.Regular. ScreenContent wraps a
 * MartStationSettingState, so the screen has one layout when mart station setting is Required and
 * another when it is Completed.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import java.time.LocalDate
import java.time.ZonedDateTime

object KaimonoTopContract {

    interface ViewModel {
        /**
         * Wrapped in ScreenState, so consumers handle the screen state as well as ScreenContent
         * once it is present.
         */
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val isPushNotificationPermissionGranted: StateFlow<Boolean>
        /**
         * Nullable, so observers must handle null as a third value besides true and false.
         */
        val isMartStationSettingCompleted: StateFlow<Boolean?>
        /**
         * Carries only Unit, so subscribers learn that the cart changed but must read anything
         * else they need elsewhere.
         */
        val cartUpdated: SharedFlow<Unit>
        val inAppNotificationCount: StateFlow<Int>
        val hasUncheckedSupportMessages: StateFlow<Boolean>
        val alertState: StateFlow<AlertState>
        val currentMartStationId: StateFlow<Long?>

        /**
         * Call this when push notification permission state is changed.
         */
        fun onSetPushNotificationPermissionGrantedStatus(isPermissionGranted: Boolean)

        /**
         * Call this to load or re-load screen.
         */
        fun onLoadingScreenRequested()

        fun onHideDialog()
        fun onRetry()
        /**
         * Interactor.addToCart and changeUserDelivery are declared to throw JSONException, so
         * implementations of these two handlers must expect that failure.
         */
        fun onAddToCart(productId: Long)
        fun onChangeUserDelivery(martStationId: Long)
        fun onShowDeliveryUnavailableAlert(date: LocalDate, message: String)

        /**
         * Call this to enable the push topic for kaimono marketing notifications.
         */
        fun onEnableAndroidTorveraKaimonoMarketingTopic()

        /**
         * A SharedFlow carrying a RoutingDestination value; its two values match
         * Routing.navigateGooglePlayTorveraAppPage and navigatePushSetting.
         */
        val navigateDestinationRequested: SharedFlow<RoutingDestination>

        enum class RoutingDestination {
            GooglePlayTorveraAppPage,
            PushSetting
        }

        /**
         * true when we should request marketing topic to user.
         */
        val shouldShowMarketingTopicRequestDialog: StateFlow<Boolean>

        /**
         * Call this when marketing topic request dialog is shown to user.
         */
        fun onMarkMarketingTopicRequestDialogShown()

        /**
         * Call this when marketing topic request dialog needs to hide.
         */
        fun onHideMarketingTopicRequestDialog()

        /**
         * The only field is the setting state, so every other piece of top-screen data reaches the
         * view through that sealed hierarchy.
         */
        data class ScreenContent(
            val martStationSettingState: MartStationSettingState,
        )
    }

    interface Routing {
        fun navigateKaimonoSaleProductList()

        fun navigateKaimonoAvailableCouponList(userId: String?)

        // 配送実績・最近の配送リスト
        fun navigateKaimonoUserOrderedDeliveryList()

        // 商品検索
        fun navigateKaimonoProductsSearchResults(keyword: String)

        // 買い物の特集
        fun navigateKaimonoFeatureList()

        // 買い物の特集の各ページ
        fun navigateKaimonoFeatureDetail(featureId: Long)

        // 商品詳細
        fun navigateKaimonoProductDetail(productId: Long)

        // 商品カテゴリグループ一覧
        fun navigateKaimonoProductCategoryGroupList()

        // 商品カテゴリグループ詳細
        fun navigateKaimonoProductCategoryGroupDetail(productCategoryGroupId: Long)

        // 登録したお店の状態
        fun navigateKaimonoMartStationSetting()

        // プッシュ通知の設定
        fun navigatePushSetting()

        // お客様専用のお知らせ
        fun navigateKaimonoMessageList()

        // KaimonoUserSetting
        fun navigateKaimonoUserSetting()

        // Application Detail Setting
        fun navigateApplicationDetailSetting()

        // Google Play app page of Torvera
        fun navigateGooglePlayTorveraAppPage()

        fun navigateMyKitchen()
    }

    sealed class MartStationSettingState {
        /**
         * Has only the feature data, without delivery, station or category fields, which appear
         * only under Completed.
         */
        data class Required(
            val primeFeature: Feature?,
            val recommendedFeatures: List<List<Feature?>>,
        ) : MartStationSettingState()

        data class Completed(val state: CompletedState) : MartStationSettingState() {
            sealed class CompletedState {
                /**
                 * Carries the full set of sections; saleProducts is nullable, so a null value and
                 * an empty list are two different states.
                 */
                data class Regular(
                    val recentDeliveriesBanner: RecentDeliveriesBanner,
                    val deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
                    val userMartStation: UserMartStation,
                    val isAndroidTorveraKaimonoTopicEnabled: Boolean,
                    val productCategoryGroups: List<List<ProductCategoryGroup?>>,
                    val primeFeature: Feature?,
                    val recommendedFeatures: List<List<Feature?>>,
                    val shouldShowAutoRegistrationMartStationNotice: Boolean,
                    val saleProducts: List<KaimonoContract.SaleProduct>?,
                ) : CompletedState()

                /**
                 * Keeps the banner, calendar, station and topic flag but drops category groups,
                 * features, sale products and the auto-registration notice, so the view must not
                 * expect those sections here.
                 */
                data class CurrentDeliveriesNotFound(
                    val recentDeliveriesBanner: RecentDeliveriesBanner,
                    val deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
                    val userMartStation: UserMartStation,
                    val isAndroidTorveraKaimonoTopicEnabled: Boolean,
                ) : CompletedState()
            }
        }
    }

    /**
     * visibility is a separate flag, so a banner can hold text and still be hidden.
     */
    data class RecentDeliveriesBanner(
        val labelText: String,
        val acceptableOrdersExists: Boolean,
        val visibility: Boolean,
    )

    /**
     * The outer id and the nested MartStation id are separate values; they are not the same id.
     */
    data class UserMartStation(
        val id: Long,
        val martStation: MartStation,
    ) {
        /**
         * requirePassphrase marks a station that needs a passphrase.
         */
        data class MartStation(
            val id: Long,
            val name: String,
            val latLng: LatLng,
            val mapIconThumbnailUrl: String?,
            val requirePassphrase: Boolean,
        )
    }

    data class ProductCategoryGroup(
        val id: Long,
        val name: String,
        val thumbnailUrl: String?,
    )

    data class Feature(
        val id: Long,
        val originalUrl: String?,
        val thumbnailUrl: String?,
    )

    /**
     * Every call except the two mark functions is a suspend function, so the mark calls can be
     * made without a coroutine.
     */
    interface Interactor {
        suspend fun fetchInAppNotificationCount(): Int
        suspend fun fetchCart(): Cart
        fun markKaimonoTopWithMartStationSettingCompletedShown()
        suspend fun fetchCartProductExistence(): Boolean
        /**
         * Returns null as well as a possibly empty list, matching the nullable saleProducts field
         * in Regular.
         */
        suspend fun fetchSaleProducts(): List<KaimonoContract.SaleProduct>?
        suspend fun fetchRecentDeliveriesBanner(): RecentDeliveriesBanner
        suspend fun shouldShowAutoRegistrationMartStationNotice(): Boolean
        /**
         * Kotlin does not enforce checked exceptions; this annotation records for Java callers
         * that malformed JSON can escape from this call.
         */
        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)
        @Throws(JSONException::class)
        suspend fun changeUserDelivery(martStationId: Long)
        suspend fun fetchUncheckedSupportMessagePresence(): Boolean
        suspend fun fetchProductCategoryGroupsForGrid(): List<List<ProductCategoryGroup?>>
        suspend fun fetchFeaturesForGrid(): List<List<Feature?>>
        suspend fun fetchAndroidTorveraKaimonoTopicEnabled(): Boolean
        /**
         * Null means the user has no mart station.
         */
        suspend fun fetchUserMartStation(): UserMartStation?
        suspend fun fetchPrimeFeature(): Feature?
        suspend fun enableAndroidTorveraKaimonoMarketingTopic()

        /**
         * Pairs with markMarketingTopicRequestDialogShown, which records that the dialog was
         * shown.
         */
        suspend fun shouldShowMarketingTopicRequestDialog(): Boolean
        fun markMarketingTopicRequestDialogShown()
    }

    /**
     * Joins the station's name and its current deliveries with the cart delivery's start time.
     */
    data class Cart(
        val martStation: MartStation,
        val delivery: Delivery,
    ) {
        data class MartStation(
            val name: String,
            val currentDeliveries: List<KaimonoContract.CurrentDelivery>,
        )

        /**
         * ZonedDateTime keeps the time zone together with the start instant.
         */
        data class Delivery(
            val startedAt: ZonedDateTime,
        )
    }
}
