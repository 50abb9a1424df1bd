/*
 * Adapts the Kaimono top screen's data sources into the screen's contract models, so the presenter
 * side sees only KaimonoTopContract and KaimonoContract types. Each method calls one data store,
 * use case or repository and maps the result field by field; Rx-based stores are bridged to
 * coroutines with await. The class holds no mutable state of its own. The marketing-dialog check
 * and the two mark methods all hand the current Instant to the same dialog use case. Failures
 * propagate to the caller everywhere except the marketing-dialog check, which falls back to false,
 * and sale products, which fall back to null.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.datastore.autoregistmartstation.AutoRegistrationMartStationRepository
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import com.torvera.android.activities.datastore.kaimonorecentdeliveriesbannerdatastore.KaimonoRecentDeliveriesBannerDataStore
import com.torvera.android.activities.datastore.kaimonosaleproducts.KaimonoSaleProductsDataStore
import com.torvera.android.activities.datastore.kaimonosupportmessages.KaimonoSupportMessagesDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.datastore.kaimonouserdeliveries.KaimonoUserDeliveriesDataStore
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toDeliveryStatus
import com.torvera.android.activities.kaimono.toMessageStatus
import com.torvera.android.activities.kaimono.toSalesStatus
import com.torvera.android.activities.usecase.kaimonofeatures.KaimonoFeaturesUseCase
import com.torvera.android.activities.usecase.kaimonomarketingtopicrequestdialog.KaimonoMarketingTopicRequestDialogUseCase
import com.torvera.android.activities.usecase.kaimonoproductcategorygroups.KaimonoProductCategoryGroupsUseCase
import com.torvera.android.activities.userfeatures.KaimonoSaleProductSectionUserFeaturesPattern
import com.torvera.android.activities.userfeatures.UserFeatures
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import java.time.Instant
import javax.inject.Inject

/**
 * Implements the top-screen interactor contract. Its dependencies are injected, and every call
 * reads through them afresh rather than caching results here.
 */
internal class KaimonoTopInteractor @Inject constructor(
    private val userDataStore: KaimonoUserDataStore,
    private val inAppNotificationDataStore: InAppNotificationDataStore,
    private val featuresUseCase: KaimonoFeaturesUseCase,
    private val productCategoryGroupsUseCase: KaimonoProductCategoryGroupsUseCase,
    private val userDeliveriesDataStore: KaimonoUserDeliveriesDataStore,
    private val cartDataStore: KaimonoCartDataStore,
    private val supportMessagesDataStore: KaimonoSupportMessagesDataStore,
    private val usersPushNotificationSettingsDataStore: UsersPushNotificationSettingsDataStore,
    private val recentDeliveriesBannerDataStore: KaimonoRecentDeliveriesBannerDataStore,
    private val kaimonoMarketingTopicRequestDialogUseCase: KaimonoMarketingTopicRequestDialogUseCase,
    private val autoRegistrationMartStationRepository: AutoRegistrationMartStationRepository,
    private val saleProductsDataStore: KaimonoSaleProductsDataStore,
    private val cartProductsDataStore: KaimonoCartProductsDataStore,
    private val userFeatures: UserFeatures,
) : KaimonoTopContract.Interactor {

    override suspend fun fetchUserMartStation(): KaimonoTopContract.UserMartStation? {
        // Yields null when the user has no mart station. The map icon thumbnail is null if either
        // the icon or its media is absent, while coordinates are always wrapped into a LatLng.
        return userDataStore.fetchUserMartStation().userMartStation?.let {
            KaimonoTopContract.UserMartStation(
                id = it.id,
                martStation = KaimonoTopContract.UserMartStation.MartStation(
                    id = it.martStation.id,
                    name = it.martStation.name,
                    latLng = LatLng(it.martStation.latitude, it.martStation.longitude),
                    mapIconThumbnailUrl = it.martStation.mapIcon?.media?.thumbnail,
                    requirePassphrase = it.martStation.requirePassphrase,
                )
            )
        }
    }

    override suspend fun fetchInAppNotificationCount(): Int {
        // The store returns an Rx source, and await suspends until it emits a value; an error from
        // that source is rethrown to the caller.
        return inAppNotificationDataStore.fetchCount().await().count
    }

    /**
     * The annotation only declares JSONException to Java callers. Kotlin does not enforce it, so
     * whatever postUserDelivery throws reaches the caller unchanged.
     */
    @Throws(JSONException::class)
    override suspend fun changeUserDelivery(deliveryId: Long) {
        userDeliveriesDataStore.postUserDelivery(deliveryId)
    }

    override suspend fun fetchFeaturesForGrid(): List<List<KaimonoTopContract.Feature?>> {
        // Keeps the row-and-column shape of the use case's grid. Null cells stay null so that the
        // positions of the features that are present do not shift.
        return featuresUseCase.fetchFeaturesForGrid().map { featureList ->
            featureList.map { feature ->
                feature?.let {
                    KaimonoTopContract.Feature(
                        id = it.id,
                        originalUrl = it.media?.original,
                        thumbnailUrl = it.media?.thumbnail,
                    )
                }
            }
        }
    }

    override suspend fun shouldShowMarketingTopicRequestDialog(): Boolean {
        // If the settings cannot be read, the method answers false, so the dialog is not shown
        // while the topic state is unknown.
        val isMarketingTopicEnabled = try {
            usersPushNotificationSettingsDataStore.getSettings().await().configurations.androidTorveraKaimonoMarketing
        } catch (e: Throwable) {
            return false
        }

        // The use case is consulted even when the topic is already enabled
        val shouldShowDialog = kaimonoMarketingTopicRequestDialogUseCase.shouldShowMarketingTopicRequestDialog(Instant.now())
        // For example, topic disabled and use case true gives true. Topic enabled gives false
        // whatever the use case returned.
        return !isMarketingTopicEnabled && shouldShowDialog
    }

    override suspend fun fetchAndroidTorveraKaimonoTopicEnabled(): Boolean {
        // Unlike the marketing check above, a failure to read settings is not caught here and
        // reaches the caller.
        val settings = usersPushNotificationSettingsDataStore.getSettings().await()

        return settings.configurations.androidTorveraKaimono
    }

    override suspend fun enableAndroidTorveraKaimonoMarketingTopic() {
        // Writes the setting under this literal key and suspends until the update completes. An
        // update error is rethrown.
        usersPushNotificationSettingsDataStore.updateSetting(
            key = "android_torvera_kaimono_marketing",
            enabled = true,
        ).await()
    }

    override suspend fun fetchPrimeFeature(): KaimonoTopContract.Feature? {
        // Returns null when the use case has no prime feature; otherwise it maps with the same
        // shape as the grid features.
        return featuresUseCase.fetchPrimeFeature()?.let {
            KaimonoTopContract.Feature(
                id = it.id,
                originalUrl = it.media?.original,
                thumbnailUrl = it.media?.thumbnail,
            )
        }
    }

    override suspend fun fetchProductCategoryGroupsForGrid(): List<List<KaimonoTopContract.ProductCategoryGroup?>> {
        // Each group's thumbnail comes from its first product category only. A group with no
        // categories, or whose first category lacks media, gets a null thumbnail. Null cells are
        // kept to preserve grid positions.
        return productCategoryGroupsUseCase.fetchProductCategoryGroupsForGrid().map { productCategoryGroupList ->
            productCategoryGroupList.map { productCategoryGroup ->
                productCategoryGroup?.let { group ->
                    KaimonoTopContract.ProductCategoryGroup(
                        id = group.id,
                        name = group.name,
                        thumbnailUrl = group.productCategories.firstOrNull()?.media?.thumbnail
                    )
                }
            }
        }
    }

    override suspend fun fetchRecentDeliveriesBanner(): KaimonoTopContract.RecentDeliveriesBanner {
        // A one-to-one copy of the three banner fields with no filtering. An error from the store
        // propagates.
        return recentDeliveriesBannerDataStore.fetchRecentDeliveriesBanner().let {
            KaimonoTopContract.RecentDeliveriesBanner(
                labelText = it.labelText,
                acceptableOrdersExists = it.acceptableOrdersExists,
                visibility = it.visibility,
            )
        }
    }

    override suspend fun fetchSaleProducts(): List<KaimonoContract.SaleProduct>? {
        // The section pattern is consulted before any fetch happens.
        val saleProductSectionUserFeaturesPattern = userFeatures.selectedPatternFromCache(KaimonoSaleProductSectionUserFeaturesPattern.Query())
        // Any pattern other than ENABLED returns null without fetching. After that, a fetch or
        // mapping failure also yields null through runCatching and getOrNull, so an empty list
        // appears only when the first page of up to six products really is empty.
        if (saleProductSectionUserFeaturesPattern != KaimonoSaleProductSectionUserFeaturesPattern.ENABLED) return null

        // TODO: 必要あれば限定セールライナップのExceptionに応じた適切なエラーハンドリング
        return runCatching { saleProductsDataStore.fetchSaleProducts(page = 1, perPage = 6) }.mapCatching { saleProducts ->
            saleProducts.map { saleProduct ->
                KaimonoContract.SaleProduct(
                    product = saleProduct.product.let { product ->
                        KaimonoContract.Product(
                            id = product.id,
                            name = product.name,
                            imageUrl = product.medias.firstOrNull()?.thumbnail,
                            labelText = product.label?.text,
                            discountRate = product.discountRate,
                            priceIncludingTax = product.priceIncludingTax,
                            salesStatus = product.salesStatus.toSalesStatus(),
                            salesUnit = product.salesUnit,
                            isRecurring = product.isRecurring,
                        )
                    },
                    finishedAt = saleProduct.finishedAt,
                )
            }
        }.getOrNull()
    }

    override suspend fun fetchUncheckedSupportMessagePresence(): Boolean {
        // True as soon as one message's status maps to Unchecked. An empty message list gives
        // false.
        return supportMessagesDataStore.fetchSupportMessages().any { it.status.toMessageStatus() is KaimonoContract.MessageStatus.Unchecked }
    }

    override fun markKaimonoTopWithMartStationSettingCompletedShown() {
        // Not suspending: it only records the current time with the dialog use case.
        kaimonoMarketingTopicRequestDialogUseCase.markKaimonoTopWithMartStationSettingCompletedShown(Instant.now())
    }

    override fun markMarketingTopicRequestDialogShown() {
        // Records the current time as the moment the marketing dialog was shown, using the same
        // use case the dialog check consults.
        kaimonoMarketingTopicRequestDialogUseCase.markMarketingTopicRequestDialogShown(Instant.now())
    }

    override suspend fun shouldShowAutoRegistrationMartStationNotice(): Boolean {
        return autoRegistrationMartStationRepository.shouldShowNotice()
    }

    /**
     * Current deliveries are built positionally in the order id, orderClosedAt, startedAt,
     * finishedAt, status, so the argument order must match the constructor. The status is
     * converted through toDeliveryStatus.
     */
    override suspend fun fetchCart(): KaimonoTopContract.Cart {
        return cartDataStore.fetchSummaryCart().let {
            KaimonoTopContract.Cart(
                martStation = KaimonoTopContract.Cart.MartStation(
                    name = it.martStation.name,
                    currentDeliveries = it.martStation.currentDeliveries.map { delivery ->
                        KaimonoContract.CurrentDelivery(
                            delivery.id,
                            delivery.orderClosedAt,
                            delivery.startedAt,
                            delivery.finishedAt,
                            delivery.status.toDeliveryStatus(),
                        )
                    }
                ),
                delivery = KaimonoTopContract.Cart.Delivery(
                    startedAt = it.delivery.startedAt,
                ),
            )
        }
    }

    override suspend fun fetchCartProductExistence(): Boolean {
        // Only a positive total counts. A total of 0 gives false, and so would any negative total.
        return cartDataStore.fetchCartTotals().totalProductCount > 0
    }

    /**
     * As with changeUserDelivery, this declaration only affects Java callers, and errors from the
     * cart products store propagate.
     */
    @Throws(JSONException::class)
    override suspend fun addToCart(productId: Long) {
        cartProductsDataStore.addToCart(productId = productId)
    }

}
