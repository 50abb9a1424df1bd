/*
 * Declares the contract for a shopping feature detail screen: the data models, a suspend
 * Interactor for loading and changing data, Routing for navigation targets, and a ViewModel
 * exposing screen state. ScreenContent bundles a Feature, an optional Cart and a mart station
 * completion flag, and the ViewModel publishes it wrapped in ScreenState through a StateFlow.
 * Implementations of Interactor, Routing and ViewModel are supplied elsewhere and bound to these
 * signatures.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.lifecycle.LiveData

import com.torvera.android.activities.kaimono.KaimonoContract.DeliverableDate
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.widget.ScreenState

import java.time.LocalDate
import java.time.ZonedDateTime

import org.json.JSONException

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface KaimonoFeatureDetailContract {

    data class Cart(
        val delivery: Delivery
    ) {
        data class Delivery(val startedAt: ZonedDateTime)
    }

    data class Feature(
        val id: Long,
        val name: String,
        val description: String,
        val imageUrl: String?,
        val destinationLabel: String?,
        val destinationUrl: String?,
        val deliverableDates: List<DeliverableDate>,
        val gridItems: List<FeatureSectionGridItem>
    ) {
        /**
         * Each subtype overrides sectionId and passes it to the base constructor, so any grid item
         * yields its section id without a type check, and the sealed hierarchy lets a when over
         * items be exhaustive.
         */
        sealed class FeatureSectionGridItem(open val sectionId: Long) {
            data class NameItem(
                override val sectionId: Long,
                val name: String
            ) : FeatureSectionGridItem(sectionId)

            data class DescriptionItem(
                override val sectionId: Long,
                val description: String
            ) : FeatureSectionGridItem(sectionId)

            /**
             * Every field but sectionId is nullable, so an image item may lack its URL, its aspect
             * ratio or either photo destination, and consumers must handle each absence.
             */
            data class ImageItem(
                override val sectionId: Long,
                val imageUrl: String?,
                val imageAspectRatio: Float?,
                val photoDestinationProductId: Long?,
                val photoDestinationUrl: String?
            ) : FeatureSectionGridItem(sectionId)

            data class ProductItem(
                override val sectionId: Long,
                val product: Product
            ) : FeatureSectionGridItem(sectionId)

            data class DestinationItem(
                override val sectionId: Long,
                val destinationUrl: String,
                val destinationLabel: String
            ) : FeatureSectionGridItem(sectionId)
        }
    }

    interface Interactor {
        suspend fun fetchFeature(featureId: Long): Feature
        suspend fun fetchCart(): Cart
        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)
        suspend fun fetchUserMartStation(): UserMartStation?
        @Throws(JSONException::class)
        suspend fun changeUserDelivery(deliveryId: Long)
        suspend fun fetchCartProductExistence(): Boolean
    }

    /**
     * Invisible is a singleton object, so comparisons against it compare one shared instance.
     */
    sealed class MartStationSettingNeededDialogVisibility {
        object Invisible : MartStationSettingNeededDialogVisibility()
        /**
         * destinationParams is null when the URL maps to no app destination; the mart station
         * setting then opens with no next destination.
         */
        data class Visible(val destinationParams: DestinationParams?) : MartStationSettingNeededDialogVisibility()
    }

    interface Routing {
        fun navigateKaimonoProductDetail(productId: Long)

        fun navigateExternalBrowser(url: String)

        fun navigateDestination(destinationParams: DestinationParams)

        fun navigateKaimonoFeatureList()

        fun navigateKaimonoMartStationSetting(destinationParams: DestinationParams?)
    }

    data class ScreenContent(
        val feature: Feature,
        val cart: Cart?,
        val isMartStationSettingCompleted: Boolean
    )

    /**
     * martStation and both MartStation fields are private, so outside code can read only id,
     * though data class equals, hashCode and toString still include the private values.
     */
    data class UserMartStation(
        val id: Long,
        private val martStation: MartStation
    ) {
        data class MartStation(
            private val id: Long,
            private val name: String
        )
    }

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val martStationSettingNeededDialogVisibility: StateFlow<MartStationSettingNeededDialogVisibility>
        val alertState: StateFlow<AlertState>
        /**
         * Carries Unit, so collectors learn only that the cart changed, not what changed.
         */
        val cartUpdated: SharedFlow<Unit>
        val currentMartStationId: StateFlow<Long?>
        val actionBarTitle: LiveData<String>

        /**
         * Callers that omit the argument get true; Kotlin forbids overriding implementations from
         * redeclaring the default, so this value holds for every implementation.
         */
        fun onRetry(clearCache: Boolean = true)
        fun onProductDetailPageRequested(productId: Long)
        fun onOpenUrl(url: String)
        fun onAddToCart(productId: Long)
        fun onFeatureListPageRequested()
        fun onChangeUserDelivery(deliveryId: Long)
        /**
         * Two overloads take a Long deliveryId or a String startedAt, and Kotlin chooses between
         * them by argument type at compile time.
         */
        fun onMartStationSettingNeededDialogRequested(deliveryId: Long)
        fun onMartStationSettingNeededDialogRequested(startedAt: String)
        /**
         * Accepts null, matching Routing.navigateKaimonoMartStationSetting and the nullable
         * destinationParams in Visible.
         */
        fun onMartStationSettingPageRequested(destinationParams: DestinationParams?)
        fun onShowDeliveryUnavailableAlert(deliverUntil: LocalDate)
        fun onOpenDestinationParams(destinationParams: DestinationParams)
        fun onHideDialog()
    }
}
