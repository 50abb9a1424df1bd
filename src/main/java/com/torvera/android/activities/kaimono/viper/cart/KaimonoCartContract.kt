/*
 * Declares the contract for a cart screen as three roles: a ViewModel that publishes screen state
 * as flows and takes user events, an Interactor that loads and changes cart, coupon, user and card
 * data, and a Routing that navigates and asks for a birthday. ScreenContent bundles what the
 * Interactor's fetchCart, fetchPrimaryCreditCard, fetchUser, fetchAvailableCoupons and
 * getServiceTermsAcceptance return. The nullable pickupName that onFinalizeOrder accepts must be
 * settled before postOrder, which takes a non-null String.
 */
package com.torvera.android.activities.kaimono.viper.cart

import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

@Suppress("TooManyFunctions")
interface KaimonoCartContract {
    /**
     * State goes out through read-only flows and events come in through the on-prefixed methods,
     * so views observe state and never set it.
     */
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val alertState: StateFlow<AlertState>
        val isProcessing: StateFlow<Boolean>
        /**
         * It is typed Unit, so it only signals that a coupon was added. Unlike the StateFlows
         * beside it, it has no value property to read.
         */
        val couponAdded: SharedFlow<Unit>
        val selectedCouponCode: StateFlow<String?>

        /**
         * It receives the whole Product, but Interactor.changeProductCount takes only a Long
         * product id.
         */
        fun onChangeProductCount(product: KaimonoContract.OrderProductList.Product, count: Int)
        fun onChangePlasticBagCount(cartCode: String, count: Int)
        fun onProductDetailPageRequested(productId: Long)
        fun onMartStationDetailPageRequested(stationId: Long)
        fun onFaqPageRequested(faqId: String?)
        fun onServiceTermsPageRequested()
        fun onCommercialTransactionsTermsRequested()
        fun onSetCoupon(cartCode: String, couponCode: String)
        fun onAddCoupon(cartCode: String)
        fun onUnsetCoupon(cartCode: String)
        fun onHideDialog()
        fun onCreditCardSettingPageRequested()
        fun onPickupNameSettingPageRequested()
        /**
         * pickupName and financierCardId are nullable as User.pickupName and the primary card are:
         * a missing one is asked for before the order is finalized.
         */
        fun onFinalizeOrder(
            cartCode: String,
            torveraUserId: Long,
            financierCardId: String?,
            pickupName: String?,
            stripeCustomerId: String,
            isAlcoholicBeverageIncluded: Boolean,
            shouldAcceptTerms: Boolean,
            totalPriceForLog: Int,
        )
    }

    /**
     * Because the interface is sealed, a when over it must cover all four objects or add an else
     * branch.
     */
    sealed interface CartModelResult {
        object Initial : CartModelResult
        object Confirmed : CartModelResult
        object NavigatedOtherPage : CartModelResult
        object CartIsEmpty : CartModelResult
    }

    data class ScreenContent(
        val cart: Cart,
        val primaryCreditCard: CreditCard?,
        val user: User,
        val coupons: List<Coupon>,
        val isTermsAccepted: Boolean,
    )

    /**
     * The money totals (subtotal, tax, totalPrice and the rest) arrive as ready-made Ints and are
     * not derived from cartProducts here.
     */
    data class Cart(
        val id: Long,
        val code: String,
        val subtotal: Int,
        val shipping: Int,
        val plasticBagCount: Int,
        val discount: Int,
        val charge: Int,
        val tax: Int,
        val totalProductCount: Int,
        val totalPrice: Int,
        val totalWeight: Int,
        val totalVolume: Int,
        val notes: String,
        val quantityGuide: String,
        val deliveryMethod: String,
        val plasticBagUnitCharge: Int,
        val plasticBagMaxAvailableCount: Int,
        val includeAlcohols: Boolean,
        val delivery: Delivery,
        val martStation: MartStation,
        val cartProducts: List<KaimonoContract.OrderProductList.CartProduct>,
        val subtotals: List<KaimonoContract.Subtotal>,
        val coupon: Coupon?,
    ) {
        /**
         * This is true only when at least one bag is counted. For example, a plasticBagCount of 0
         * gives false and 2 gives true.
         */
        val hasPlasticBag: Boolean get() = plasticBagCount > 0

        /** What the bags cost once added: adding asks for plasticBagMaxAvailableCount of them. */
        val plasticBagPrice: Int get() = plasticBagUnitCharge * plasticBagMaxAvailableCount

        data class Delivery(
            val id: Long,
            val orderClosedAt: ZonedDateTime,
            val startedAt: ZonedDateTime,
            val finishedAt: ZonedDateTime,
            val status: String,
            val availablePickupSchedules: List<AvailablePickupSchedule>,
        ) {
            data class AvailablePickupSchedule(
                val begin: ZonedDateTime,
                val end: ZonedDateTime
            )
        }

        data class MartStation(
            val id: Long,
            val name: String,
            val openHours: String,
            val thumbnailUrl: String?,
            val temporaryAnnouncement: String?,
            val permanentAnnouncement: String?,
        )

        /**
         * Inside Cart the name Coupon resolves to this nested class, so Cart.coupon holds only the
         * applied code and discount, not the top-level Coupon.
         */
        data class Coupon(
            val code: String,
            val discount: Int,
        )
    }

    /**
     * This is the richer coupon shape listed in ScreenContent.coupons. The expiry date and the
     * per-user usage limit may be null.
     */
    data class Coupon(
        val code: String,
        val name: String?,
        val expiredAt: ZonedDateTime?,
        val discount: Int,
        val minUsagePrice: Int,
        val maxUsageCountPerUser: Int?,
        val invalidReasons: List<String>,
    )

    /**
     * A pickupName of null cannot go straight to Interactor.postOrder, whose pickupName parameter
     * is non-null.
     */
    data class User(
        val id: Long,
        val torveraUserId: Long,
        val stripeCustomerId: String,
        val pickupName: String?,
    )

    /**
     * The id is a String, the same type as the financierCardId that onFinalizeOrder receives.
     */
    data class CreditCard(
        val id: String,
        val last4Digits: String,
        val brand: String,
    )

    interface Interactor {
        suspend fun fetchCart(): Cart

        @Throws(JSONException::class)
        suspend fun changeProductCount(productId: Long, count: Int)

        @Throws(JSONException::class)
        suspend fun changePlasticBagCount(cartCode: String, count: Int)

        @Throws(JSONException::class)
        suspend fun setCoupon(cartCode: String, couponCode: String)

        @Throws(JSONException::class)
        suspend fun unsetCoupon(cartCode: String)

        suspend fun fetchAvailableCoupons(): List<Coupon>

        @Throws(JSONException::class)
        suspend fun addCoupon(code: String)

        suspend fun fetchUser(): User

        /**
         * The result is nullable, which matches ScreenContent.primaryCreditCard, so having no
         * primary card is a normal result and not an error.
         */
        suspend fun fetchPrimaryCreditCard(): CreditCard?

        @Throws(JSONException::class)
        suspend fun postOrder(
            cartCode: String,
            userId: Long,
            stripeCustomerId: String,
            pickupName: String,
            isAgeVerified: Boolean?,
        )

        /**
         * The birthday here must be non-null, while showBirthdayInputDialog may deliver null. The
         * null case has to be handled before this is called.
         */
        fun verifyAgeForSellingAlcoholicBeverages(birthday: LocalDate): Boolean
        fun getServiceTermsAcceptance(): Boolean
        /**
         * It takes no date argument, so the date it stores is decided inside the implementation.
         */
        fun saveTermsAcceptedDate()
        suspend fun enableKaimonoPushNotificationTopic()
        fun isNeedAgeVerification(): Boolean
    }

    interface Routing {
        fun navigateKaimonoProductDetail(productId: Long)
        fun navigateKaimonoMartStationDetail(stationId: Long)
        fun navigateFaqPage(faqId: String?)
        fun navigateServiceTermsPage()
        fun navigateCommercialTransactionsTermsPage()
        fun navigateKaimonoCreditCardSetting()
        fun navigateKaimonoPickupNameSetting()
        /**
         * The order code is passed in by the caller, because postOrder returns Unit and gives no
         * code back.
         */
        fun navigateKaimonoOrderCompletion(orderCode: String)
        /**
         * The birthday comes back through the callback, not as a return value, null when none was
         * picked. Any age check therefore runs after the dialog completes.
         */
        fun showBirthdayInputDialog(onBirthdayInputted: (LocalDate?) -> Unit)
    }
}
