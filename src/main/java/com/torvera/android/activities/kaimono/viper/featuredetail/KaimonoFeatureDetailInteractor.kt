/*
 * Turns the feature-detail, cart, delivery and user data-store responses into this screen's
 * contract models, and passes cart and delivery actions on to those stores. fetchFeature does most
 * of the work: it keeps the feature's header fields and marks every listed date as deliverable. It
 * also flattens each section into an ordered run of grid items, leaving out the parts that are
 * blank or missing. Each other method makes one store call and maps the answer to a contract type
 * or a Boolean. No state is kept between calls, so each call reads its store again.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import com.torvera.android.activities.datastore.kaimonofeatures.KaimonoFeaturesDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.datastore.kaimonouserdeliveries.KaimonoUserDeliveriesDataStore
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.toSalesStatus
import javax.inject.Inject

class KaimonoFeatureDetailInteractor @Inject constructor(
    private val featuresDataStore: KaimonoFeaturesDataStore,
    private val cartProductsDataStore: KaimonoCartProductsDataStore,
    private val userDeliveriesDataStore: KaimonoUserDeliveriesDataStore,
    private val cartDataStore: KaimonoCartDataStore,
    private val userDataStore: KaimonoUserDataStore,
) : KaimonoFeatureDetailContract.Interactor {

    /**
     * Builds the whole screen model from one fetchFeature response. Media is optional here and for
     * each section, so the header image URL is null when the feature has no media.
     */
    override suspend fun fetchFeature(id: Long): KaimonoFeatureDetailContract.Feature {
        val response = featuresDataStore.fetchFeature(id)
        return KaimonoFeatureDetailContract.Feature(
            id = response.id,
            name = response.name,
            description = response.description,
            imageUrl = response.media?.original,
            destinationLabel = response.destinationLabel,
            destinationUrl = response.destinationUrl,
            deliverableDates = buildList {
                // Every date listed for the feature is offered as selectable, so `deliverable` is
                // always true here.
                response.featureDeliverableDates.mapTo(this) {
                    KaimonoContract.DeliverableDate(
                        date = it.date,
                        deliveryId = it.deliveryId,
                        deliverable = true,
                    )
                }
            },
            gridItems = buildList {
                // Sections keep their response order, and each section adds items in a fixed
                // order: name, description, image, products, then destination. For example, take a
                // section with name "A", a blank description, no media, two products and a label
                // but no URL. It yields NameItem, ProductItem, ProductItem, with no description,
                // image or destination item.
                response.featureSections.forEach { featureSection ->
                    addAll(
                        listOfNotNull(
                            featureSection.name?.takeIf { it.isNotBlank() }?.let {
                                KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem.NameItem(
                                    sectionId = featureSection.id,
                                    name = it,
                                )
                            },
                            featureSection.description?.takeIf { it.isNotBlank() }?.let {
                                KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem.DescriptionItem(
                                    sectionId = featureSection.id,
                                    description = it,
                                )
                            },
                            featureSection.media?.original?.let {
                                KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem.ImageItem(
                                    sectionId = featureSection.id,
                                    imageUrl = it,
                                    imageAspectRatio = featureSection.media?.originalAspectRatio,
                                    photoDestinationProductId = featureSection.photoDestinationProductId,
                                    photoDestinationUrl = featureSection.photoDestinationUrl,
                                )
                            },
                            *featureSection.products.map { product ->
                                KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem.ProductItem(
                                    sectionId = featureSection.id,
                                    product = KaimonoContract.Product(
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
                                )
                            }.toTypedArray(),
                            if (featureSection.destinationLabel.isNullOrBlank() || featureSection.destinationUrl.isNullOrBlank()) {
                                // A link needs both a label and a URL. If either is null or blank,
                                // the whole destination item is dropped rather than shown
                                // half-filled.
                                null
                            } else {
                                // The non-null assertions below rely on the isNullOrBlank check
                                // above, which has already ruled out null for both fields.
                                KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem.DestinationItem(
                                    sectionId = featureSection.id,
                                    destinationUrl = featureSection.destinationUrl!!,
                                    destinationLabel = featureSection.destinationLabel!!,
                                )
                            }
                        )
                    )
                }
            }
        )
    }

    /**
     * Forwards the product ID unchanged; any failure from the store reaches the caller.
     */
    override suspend fun addToCart(productId: Long) {
        cartProductsDataStore.addToCart(productId)
    }

    /**
     * Posts the chosen delivery ID as the user's delivery.
     */
    override suspend fun changeUserDelivery(deliveryId: Long) {
        userDeliveriesDataStore.postUserDelivery(deliveryId)
    }

    /**
     * Of the summary cart, only the delivery start time is kept for this screen.
     */
    override suspend fun fetchCart(): KaimonoFeatureDetailContract.Cart {
        val cart = cartDataStore.fetchSummaryCart()
        return KaimonoFeatureDetailContract.Cart(
            delivery = KaimonoFeatureDetailContract.Cart.Delivery(
                startedAt = cart.delivery.startedAt,
            ),
        )
    }

    override suspend fun fetchCartProductExistence(): Boolean {
        // True only when the total product count is above zero, so an empty cart gives false.
        return cartDataStore.fetchCartTotals().totalProductCount > 0
    }

    override suspend fun fetchUserMartStation(): KaimonoFeatureDetailContract.UserMartStation? {
        // Returns null when the user has no mart station; otherwise it copies the ID and the
        // station's ID and name.
        return userDataStore.fetchUserMartStation().userMartStation?.let {
            KaimonoFeatureDetailContract.UserMartStation(
                id = it.id,
                martStation = KaimonoFeatureDetailContract.UserMartStation.MartStation(
                    id = it.martStation.id,
                    name = it.martStation.name,
                ),
            )
        }
    }
}
