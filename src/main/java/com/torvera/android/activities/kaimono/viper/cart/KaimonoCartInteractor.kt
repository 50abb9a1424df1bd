/*
 * Adapts the cart screen's interactor contract onto a set of data stores and use cases, so callers
 * work only with KaimonoCartContract types. Reads such as fetchCart, fetchUser,
 * fetchAvailableCoupons and fetchPrimaryCreditCard pull data-layer models and copy them field by
 * field into contract models. Writes such as coupon, bag-count, product-count and order changes
 * are forwarded unchanged. The class keeps no state of its own, and nothing here refetches the
 * cart after a write, so callers decide when to reload. Most calls are suspend functions, while
 * the terms and age checks are plain synchronous calls.
 */
package com.torvera.android.activities.kaimono.viper.cart

import com.torvera.android.activities.datastore.advertisingid.AdvertisingIdDataStore
import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import com.torvera.android.activities.datastore.kaimonocartproductcountchanges.KaimonoCartProductCountChangesDataStore
import com.torvera.android.activities.datastore.kaimonocoupons.Coupon
import com.torvera.android.activities.datastore.kaimonocoupons.KaimonoCouponsDataStore
import com.torvera.android.activities.datastore.kaimonocouponusagedeletions.KaimonoCouponUsageDeletionsDataStore
import com.torvera.android.activities.datastore.kaimonocouponusages.KaimonoCouponUsagesDataStore
import com.torvera.android.activities.datastore.kaimonotermsacceptance.KaimonoTermsAcceptanceDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.CartProduct
import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.Product
import com.torvera.android.activities.kaimono.KaimonoContract.Subtotal
import com.torvera.android.activities.usecase.kaimonoalcoholicbeverages.KaimonoAlcoholicBeveragesUseCase
import com.torvera.android.activities.usecase.kaimonocreditcards.KaimonoCreditCardsUseCase
import com.torvera.android.activities.usecase.kaimonoorders.KaimonoOrdersUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Every dependency is an injected constructor val. No call is wrapped in error handling, so
 * exceptions from any collaborator propagate to the caller of the contract method.
 */
class KaimonoCartInteractor @Inject constructor(
    private val cartDataStore: KaimonoCartDataStore,

    private val userDataStore: KaimonoUserDataStore,

    private val kaimonoCouponsDataStore: KaimonoCouponsDataStore,

    private val kaimonoCouponUsagesDataStore: KaimonoCouponUsagesDataStore,

    private val kaimonoCouponUsagesDeletionsDataStore: KaimonoCouponUsageDeletionsDataStore,

    private val creditCardsUseCase: KaimonoCreditCardsUseCase,

    private val ordersUseCase: KaimonoOrdersUseCase,

    private val productCountChangesDataStore: KaimonoCartProductCountChangesDataStore,

    private val termsAcceptanceDataStore: KaimonoTermsAcceptanceDataStore,

    private val alcoholicBeveragesUseCase: KaimonoAlcoholicBeveragesUseCase,

    private val usersPushNotificationSettingsDataStore: UsersPushNotificationSettingsDataStore,

    private val advertisingIdDataStore: AdvertisingIdDataStore,
) : KaimonoCartContract.Interactor {

    /**
     * Fetches the detailed cart once and rebuilds it as a contract Cart. Scalar totals are copied
     * directly, and the nested delivery, mart station, products, subtotals and coupon are mapped
     * into their contract types. Thumbnails take only the first media entry: the mart station's is
     * null when medias is null or empty, and a product's is null when its medias list is empty. A
     * null cart coupon stays null, and an empty product or subtotal list maps to an empty list.
     */
    override suspend fun fetchCart(): KaimonoCartContract.Cart {
        val detailedCart = cartDataStore.fetchCart()

        return KaimonoCartContract.Cart(
            id = detailedCart.id,
            code = detailedCart.code,
            subtotal = detailedCart.subtotal,
            shipping = detailedCart.shipping,
            plasticBagCount = detailedCart.plasticBagCount,
            discount = detailedCart.discount,
            charge = detailedCart.charge,
            tax = detailedCart.tax,
            totalProductCount = detailedCart.totalProductCount,
            totalPrice = detailedCart.totalPrice,
            totalWeight = detailedCart.totalWeight,
            totalVolume = detailedCart.totalVolume,
            notes = detailedCart.notes,
            quantityGuide = detailedCart.quantityGuide,
            deliveryMethod = detailedCart.deliveryMethod,
            plasticBagUnitCharge = detailedCart.plasticBagUnitCharge,
            plasticBagMaxAvailableCount = detailedCart.plasticBagMaxAvailableCount,
            includeAlcohols = detailedCart.includeAlcohols,
            delivery = detailedCart.delivery.let { cartDelivery ->
                KaimonoCartContract.Cart.Delivery(
                    id = cartDelivery.id,
                    orderClosedAt = cartDelivery.orderClosedAt,
                    startedAt = cartDelivery.startedAt,
                    finishedAt = cartDelivery.finishedAt,
                    status = cartDelivery.status,
                    availablePickupSchedules = cartDelivery.availablePickupSchedules.map { cartExpectedDeliveryTime ->
                        KaimonoCartContract.Cart.Delivery.AvailablePickupSchedule(
                            begin = cartExpectedDeliveryTime.begin,
                            end = cartExpectedDeliveryTime.end,
                        )
                    },
                )
            },
            martStation = detailedCart.martStation.let { cartMartStation ->
                KaimonoCartContract.Cart.MartStation(
                    id = cartMartStation.id,
                    name = cartMartStation.name,
                    openHours = cartMartStation.openHours,
                    thumbnailUrl = cartMartStation.medias?.firstOrNull()?.media?.thumbnail,
                    temporaryAnnouncement = cartMartStation.temporaryAnnouncement,
                    permanentAnnouncement = cartMartStation.permanentAnnouncement,
                )
            },
            cartProducts = detailedCart.cartProducts.map { cartProduct ->
                CartProduct(
                    name = cartProduct.name,
                    count = cartProduct.count,
                    product = cartProduct.product.let { product ->
                        Product(
                            id = product.id,
                            name = product.name,
                            thumbnailUrl = product.medias.firstOrNull()?.thumbnail,
                            salesUnit = product.salesUnit,
                            discountRate = product.discountRate
                        )
                    },
                    priceIncludingTax = cartProduct.priceIncludingTax
                )
            },
            subtotals = detailedCart.cartSubtotals.map { cartSubtotal ->
                Subtotal(
                    taxRate = cartSubtotal.taxRate,
                    details = cartSubtotal.details.map { detail ->
                        Subtotal.Detail(
                            label = detail.label,
                            price = detail.price
                        )
                    }
                )
            },
            coupon = detailedCart.coupon?.let { cartCoupon ->
                KaimonoCartContract.Cart.Coupon(
                    code = cartCoupon.code,
                    discount = cartCoupon.discount,
                )
            },
        )
    }

    /**
     * Forwards the code to the coupons store's postCoupon. Unlike setCoupon, no cart code is
     * passed, so no cart is chosen here.
     */
    override suspend fun addCoupon(code: String) {
        kaimonoCouponsDataStore.postCoupon(code)
    }

    /**
     * The count is passed through without range checks, so limits such as
     * plasticBagMaxAvailableCount from fetchCart are not enforced here.
     */
    override suspend fun changePlasticBagCount(cartCode: String, count: Int) {
        cartDataStore.updatePlasticBagCount(cartCode, count)
    }

    /**
     * Takes the cart-product id, not the product id, and posts the new count as is. Zero or
     * negative values are not filtered here.
     */
    override suspend fun changeProductCount(cartProductId: Long, count: Int) {
        productCountChangesDataStore.postCartProductCountChanges(cartProductId, count)
    }

    /**
     * Returns null when the use case finds no primary card. Otherwise it keeps only the id, last
     * four digits and brand.
     */
    override suspend fun fetchPrimaryCreditCard(): KaimonoCartContract.CreditCard? {
        return creditCardsUseCase.fetchPrimaryCreditCards()
            ?.let { KaimonoCartContract.CreditCard(id = it.id, last4Digits = it.last4Digits, brand = it.brand) }
    }

    /**
     * Drops coupons whose available flag is false before mapping, so the result can be empty.
     * invalidReasons is still copied for the coupons that remain.
     */
    override suspend fun fetchAvailableCoupons(): List<KaimonoCartContract.Coupon> {
        return kaimonoCouponsDataStore
            .fetchCoupons()
            .filter(Coupon::available)
            .map { datastoreCoupon ->
                KaimonoCartContract.Coupon(
                    code = datastoreCoupon.code,
                    name = datastoreCoupon.name,
                    expiredAt = datastoreCoupon.expiredAt,
                    discount = datastoreCoupon.discount,
                    minUsagePrice = datastoreCoupon.minUsagePrice,
                    maxUsageCountPerUser = datastoreCoupon.maxUsageCountPerUser,
                    invalidReasons = datastoreCoupon.invalidReasons,
                )
            }
    }

    override suspend fun postOrder(
        cartCode: String,
        paymentMethodId: Long,
        paymentToken: String,
        pickupName: String,
        isAgeVerified: Boolean?,
    ) {
        // The use case takes paymentToken before paymentMethodId, which is the reverse of this
        // method's parameter order. isAgeVerified may be null and is forwarded as is.
        ordersUseCase.postOrder(cartCode, paymentToken, paymentMethodId, pickupName, isAgeVerified)
    }

    /**
     * Copies four user fields into the contract User. Any other fields of the stored user are not
     * carried over.
     */
    override suspend fun fetchUser(): KaimonoCartContract.User {
        return userDataStore.fetchUser()
            .let { user ->
                KaimonoCartContract.User(
                    id = user.id,
                    torveraUserId = user.torveraUserId,
                    stripeCustomerId = user.stripeCustomerId,
                    pickupName = user.pickupName,
                )
            }
    }

    override suspend fun setCoupon(cartCode: String, couponCode: String) {
        kaimonoCouponUsagesDataStore.setCoupon(cartCode = cartCode, couponCode = couponCode)
    }

    /**
     * Only the cart code is needed to remove the coupon usage, and the removal goes through a
     * separate deletions store rather than the usages store used by setCoupon.
     */
    override suspend fun unsetCoupon(cartCode: String) {
        kaimonoCouponUsagesDeletionsDataStore.unsetCoupon(cartCode)
    }

    /**
     * True once any accepted date has been stored. The date itself is not compared with anything.
     */
    override fun getServiceTermsAcceptance(): Boolean =
        termsAcceptanceDataStore.termsAcceptedDate != null

    /**
     * Passes no date argument, so the store supplies whatever it records.
     */
    override fun saveTermsAcceptedDate() {
        termsAcceptanceDataStore.saveTermsAcceptedDate()
    }

    override fun isNeedAgeVerification(): Boolean {
        return alcoholicBeveragesUseCase.isNeedAgeVerification()
    }

    /**
     * Delegates the age decision for the given birthday to the use case, so no date or age rule
     * lives in this class.
     */
    override fun verifyAgeForSellingAlcoholicBeverages(birthday: LocalDate): Boolean {
        return alcoholicBeveragesUseCase.verifyAgeForSellingAlcoholicBeverages(birthday)
    }

    /**
     * await suspends until the Rx result of updateSetting completes and rethrows its error, so a
     * failed update surfaces as an exception from this suspend function.
     */
    override suspend fun enableKaimonoPushNotificationTopic() {
        usersPushNotificationSettingsDataStore.updateSetting("android_torvera_kaimono", true).await()
    }
}
