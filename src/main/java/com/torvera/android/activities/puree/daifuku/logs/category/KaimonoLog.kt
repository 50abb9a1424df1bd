/*
 * Builds the analytics events for the kaimono area. Each nested subclass of the sealed KaimonoLog
 * fills the properties that LogCategory requires with a JSON object. That object starts with
 * event_category "kaimono" and a hand-written event_name, followed by the subclass's own fields.
 * The companion object's functions are the entry points: each forwards its arguments unchanged and
 * in the same order to the matching constructor. Because properties is a val with an initializer,
 * the object is built once, during construction, and later reads return that same instance.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.torvera.android.activities.puree.daifuku.logs.type.KaimonoMartStationSettingMethod
import com.torvera.android.activities.puree.daifuku.logs.type.addProperty
import java.time.LocalDate

/**
 * KaimonoLog is sealed, so any exhaustive when over it elsewhere has to be extended whenever a
 * subclass is added here; otherwise that when stops compiling.
 */
sealed class KaimonoLog : LogCategory {
    /**
     * Every subclass below has exactly one factory here. Their expression bodies let Kotlin infer
     * the concrete subclass as the return type, so callers keep the specific type rather than only
     * KaimonoLog. The classes are public too, so constructing them directly gives the same result.
     */
    companion object {
        fun requestKaimonoTabVisibility(visibility: Boolean) = RequestKaimonoTabVisibility(visibility)

        /**
         * Takes the same four parameters as tapProductTile and produces the same keys. Only
         * event_name tells the two apart, so calling the wrong factory would record the event
         * under the other name without any compile error.
         */
        fun tapAddToCartButton(
            productId: Long,
            discountRate: Int?,
            labelText: String?,
            screenName: String
        ) = TapAddToCartButton(
            productId,
            discountRate,
            labelText,
            screenName
        )
        
        /**
         * tapPrimeFeature and tapFeatureGridTile both take only a featureId and write it under the
         * same feature_id key. Their events differ only in event_name.
         */
        fun tapPrimeFeature(
            featureId: Long,
        ) = TapPrimeFeature(
            featureId
        )

        fun tapFeatureGridTile(
            featureId: Long,
        ) = TapFeatureGridTile(
            featureId
        )

        fun tapCategoryGridTile(
            productCategoryGroupId: Long,
        ) = TapCategoryGridTile(
            productCategoryGroupId
        )

        /**
         * The group id is required but productCategoryId may be null, so a tab event always names
         * a group and may lack a category.
         */
        fun tapCategoryTab(
            productCategoryGroupId: Long,
            productCategoryId: Long?,
        ) = TapCategoryTab(
            productCategoryGroupId,
            productCategoryId
        )

        fun tapFeatureLink(
            linkUrl: String,
            featureId: Long,
        ) = TapFeatureLink(
            linkUrl,
            featureId
        )

        /**
         * Only featureSectionId is required. linkUrl and productId are both nullable, so a photo
         * tap can carry either target, both or neither.
         */
        fun tapFeatureSectionPhoto(
            linkUrl: String?,
            productId: Long?,
            featureSectionId: Long,
        ) = TapFeatureSectionPhoto(
            linkUrl,
            productId,
            featureSectionId
        )
        
        fun tapProductTile(
            productId: Long,
            discountRate: Int?,
            labelText: String?,
            screenName: String
        ) = TapProductTile(
            productId,
            discountRate,
            labelText,
            screenName
        )

        /**
         * deliveryDate is a LocalDate and deliveryId may be null. Both are handed to the class
         * without conversion, and the conversion happens in its initializer.
         */
        fun tapDeliveryCalendar(
            deliveryDate: LocalDate,
            deliveryId: Long?,
            screenName: String
        ) = TapDeliveryCalendar(
            deliveryDate,
            deliveryId,
            screenName
        )

        /**
         * The setting method arrives as a KaimonoMartStationSettingMethod. It is only turned into
         * text inside the class's initializer, not here.
         */
        fun tapOpenMartStationSettingButtonBeforeSettingCompleted(
            screenName: String,
            kaimonoMartStationSettingMethod: KaimonoMartStationSettingMethod
        ) = TapOpenMartStationSettingButtonBeforeSettingCompleted(
            screenName,
            kaimonoMartStationSettingMethod
        )

        fun tapSaveResidenceAreaButton(
            screenName: String
        ) = TapSaveResidenceAreaButton(
            screenName
        )

        fun completeResidenceAreaSetting(
            screenName: String
        ) = CompleteResidenceAreaSetting(
            screenName
        )

        fun tapCurrentLocationButton(
            screenName: String
        ) = TapCurrentLocationButton(
            screenName
        )

        fun tapAddCouponButton(
            screenName: String,
            couponCode: String
        ) = TapAddCouponButton(
            screenName,
            couponCode
        )

        /**
         * Takes no arguments but still builds a fresh instance on every call. These are plain
         * classes rather than data classes, so two such events compare equal only if they are the
         * same object.
         */
        fun showSucceededSaveResidenceDialog() = ShowSucceededSaveResidenceDialog()

        fun tapMartStationAnnotationInMap(
            locationId: Long
        ) = TapMartStationAnnotationInMap(
            locationId
        )

        fun tapSaveMartStationButton(
            screenName: String
        ) = TapSaveMartStationButton(
            screenName
        )

        /**
         * completeMartStationSetting and updateUserMartStation take the same locationId and
         * screenName pair and write the same keys. Only event_name separates them.
         */
        fun completeMartStationSetting(
            locationId: Long,
            screenName: String
        ) = CompleteMartStationSetting(
            locationId,
            screenName
        )

        fun updateUserMartStation(
            locationId: Long,
            screenName: String
        ) = UpdateUserMartStation(
            locationId,
            screenName
        )
        /**
         * Records the location alone, with no screenName, unlike the other mart station events
         * that carry one.
         */
        fun showAutoRegistrationMartStationNotice(
            locationId: Long
        ) = ShowAutoRegistrationMartStationNotice(
            locationId
        )

        fun tapSettingButtonOnAutoRegistrationMartStationNotice() = TapSettingButtonOnAutoRegistrationMartStationNotice()

        fun searchTopSearchBox(
            keyword: String
        ) = SearchTopSearchBox(
            keyword
        )

        fun tapCouponSection(
            orderCode: String
        ) = TapCouponSection(
            orderCode
        )

        /**
         * A coupon row event pairs the order with the chosen coupon. The section and unset events
         * carry only the order code.
         */
        fun tapCouponRow(
            orderCode: String,
            couponCode: String
        ) = TapCouponRow(
            orderCode,
            couponCode
        )

        fun tapUnsetCoupon(
            orderCode: String
        ) = TapUnsetCoupon(
            orderCode
        )

        fun tapCancelOrderButton(
            orderCode: String
        ) = TapCancelOrderButton(
            orderCode
        )
        
        fun tapAcceptedOrder(
            userOrderedDeliveryId: Long
        ) = TapAcceptedOrder(
            userOrderedDeliveryId
        )

        /**
         * Takes the same userOrderedDeliveryId as tapAcceptedOrder and adds orderItemId, so an
         * item tap can be tied back to its delivery.
         */
        fun tapAcceptedOrderItem(
            userOrderedDeliveryId: Long,
            orderItemId: Long
        ) = TapAcceptedOrderItem(
            userOrderedDeliveryId,
            orderItemId
        )

        fun tapPickupNameSettingButton(
            pickupName: String
        ) = TapPickupNameSettingButton(
            pickupName
        )

        fun tapAddingCreditCardButton() = TapAddingCreditCardButton()

        fun completeOrder(
            orderCode: String
        ) = CompleteOrder(
            orderCode
        )

        fun tapFinalizeOrderButton(
            orderCode: String
        ) = TapFinalizeOrderButton(
            orderCode
        )

        fun tapMartStationNotFoundBannerReceiveNotificationButton() = TapMartStationNotFoundBannerReceiveNotificationButton()
    }

    /**
     * visibility is private and is read only by the initializer below. The class exposes nothing
     * of its own except properties.
     */
    class RequestKaimonoTabVisibility(private val visibility: Boolean) : KaimonoLog() {
        /**
         * jsonObjectOf supplies the two fixed pairs, and apply calls addProperty on that same
         * object and returns it. properties is therefore the filled-in object itself, not a copy.
         * The event_name text is independent of the class name, so renaming the class leaves the
         * logged name unchanged.
         */
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "request_kaimono_tab_visibility"
            )
                .apply {
                    addProperty("visibility", visibility)
                }
    }

    class TapAddToCartButton(
        private val productId: Long,
        private val discountRate: Int?,
        private val labelText: String?,
        private val screenName: String
    ) : KaimonoLog() {
        /**
         * addProperty is called in the order shown. For example, productId 42 with discountRate
         * null, labelText null and screenName "top" calls it for product_id, discount_rate,
         * label_text and screen_name in that order, after the two fixed pairs.
         */
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_add_to_cart_button"
            )
                .apply {
                    addProperty("product_id", productId)
                    // discountRate and labelText may be null. Whether a null is written as a JSON
                    // null or left out is decided by the addProperty overload, not by this class.
                    addProperty("discount_rate", discountRate)
                    addProperty("label_text", labelText)
                    addProperty("screen_name", screenName)
                }
    }

    /**
     * The trailing comma after featureId is allowed by Kotlin and has no effect on the
     * constructor.
     */
    class TapPrimeFeature(
        private val featureId: Long,
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_prime_feature"
            )
                .apply {
                    addProperty("feature_id", featureId)
                }
    }

    class TapFeatureGridTile(
        private val featureId: Long,
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_feature_grid_tile"
            )
                .apply {
                    addProperty("feature_id", featureId)
                }
    }

    class TapCategoryGridTile(
        private val productCategoryGroupId: Long,
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_category_grid_tile"
            )
                .apply {
                    // The key names the group, matching the parameter. No product_category_id is
                    // written for a grid tile, unlike TapCategoryTab.
                    addProperty("product_category_group_id", productCategoryGroupId)
                }
    }

    class TapCategoryTab(
        private val productCategoryGroupId: Long,
        private val productCategoryId: Long?,
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_category_tab"
            )
                .apply {
                    addProperty("product_category_group_id", productCategoryGroupId)
                    // productCategoryId can be null here, and the null is passed straight through
                    // to addProperty.
                    addProperty("product_category_id", productCategoryId)
                }
    }

    class TapFeatureLink(
        private val linkUrl: String,
        private val featureId: Long,
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_feature_link"
            )
                .apply {
                    // linkUrl is non-null for this event, while the photo event below accepts a
                    // null one under the same link_url key.
                    addProperty("link_url", linkUrl)
                    addProperty("feature_id", featureId)
                }
    }

    class TapFeatureSectionPhoto(
        private val linkUrl: String?,
        private val productId: Long?,
        private val featureSectionId: Long,
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_feature_section_photo"
            )
                .apply {
                    // link_url and product_id may both receive null. Only feature_section_id is
                    // guaranteed a value.
                    addProperty("link_url", linkUrl)
                    addProperty("product_id", productId)
                    addProperty("feature_section_id", featureSectionId)
                }
    }
    /**
     * Key for key, the same layout as TapAddToCartButton. Code reading these events can only
     * separate the two by event_name.
     */
    class TapProductTile(
        private val productId: Long,
        private val discountRate: Int?,
        private val labelText: String?,
        private val screenName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_product_tile"
            )
                .apply {
                    addProperty("product_id", productId)
                    addProperty("discount_rate", discountRate)
                    addProperty("label_text", labelText)
                    addProperty("screen_name", screenName)
                }
    }

    class TapDeliveryCalendar(
        private val deliveryDate: LocalDate,
        private val deliveryId: Long?,
        private val screenName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_delivery_calendar"
            )
                .apply {
                    // The LocalDate goes to addProperty as is, so its form in the event comes from
                    // whichever addProperty overload accepts it. The setting method further down
                    // is different: it is converted to a String first.
                    addProperty("delivery_date", deliveryDate)
                    addProperty("delivery_id", deliveryId)
                    addProperty("screen_name", screenName)
                }
    }

    class TapOpenMartStationSettingButtonBeforeSettingCompleted(
        private val screenName: String,
        private val kaimonoMartStationSettingMethod: KaimonoMartStationSettingMethod
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_open_mart_station_setting_button_before_setting_completed"
            )
                .apply {
                    addProperty("screen_name", screenName)
                    // The recorded value is exactly what toString returns on the setting method.
                    // Changing that type's names or its toString changes the logged text without
                    // touching this class.
                    addProperty("kaimono_mart_station_setting_method", kaimonoMartStationSettingMethod.toString())
                }
    }

    class TapSaveResidenceAreaButton(
        private val screenName: String
    ) : KaimonoLog() {
        /**
         * TapSaveResidenceAreaButton, CompleteResidenceAreaSetting and TapCurrentLocationButton
         * all write a single screen_name. They differ only in event_name.
         */
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_save_residence_area_button"
            )
                .apply {
                    addProperty("screen_name", screenName)
                }
    }

    class CompleteResidenceAreaSetting(
        private val screenName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "complete_residence_area_setting"
            )
                .apply {
                    addProperty("screen_name", screenName)
                }
    }

    class TapCurrentLocationButton(
        private val screenName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_current_location_button"
            )
                .apply {
                    addProperty("screen_name", screenName)
                }
    }

    class TapAddCouponButton(
        private val screenName: String,
        private val couponCode: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_add_coupon_button"
            )
                .apply {
                    addProperty("screen_name", screenName)
                    // Both values are required Strings. couponCode is stored exactly as given.
                    addProperty("coupon_code", couponCode)
                }
    }

    /**
     * Has no fields, so properties holds only the two fixed pairs and needs no apply block.
     */
    class ShowSucceededSaveResidenceDialog : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "show_succeeded_save_residence_dialog"
            )
    }

    class TapMartStationAnnotationInMap(
        private val locationId: Long
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_mart_station_annotation_in_map"
            )
                .apply {
                    // locationId is written under location_id, the same key used by the mart
                    // station setting, update and notice events.
                    addProperty("location_id", locationId)
                }
    }

    class TapSaveMartStationButton(
        private val screenName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_save_mart_station_button"
            )
                .apply {
                    addProperty("screen_name", screenName)
                }
    }

    class CompleteMartStationSetting(
        private val locationId: Long,
        private val screenName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "complete_mart_station_setting"
            )
                .apply {
                    // The location is written before the screen name. UpdateUserMartStation keeps
                    // the same order.
                    addProperty("location_id", locationId)
                    addProperty("screen_name", screenName)
                }
    }

    class UpdateUserMartStation(
        private val locationId: Long,
        private val screenName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "update_user_mart_station"
            )
                .apply {
                    addProperty("location_id", locationId)
                    addProperty("screen_name", screenName)
                }
    }

    /**
     * The trailing comma after locationId has no effect on the constructor.
     */
    class ShowAutoRegistrationMartStationNotice(
        private val locationId: Long,
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "show_auto_registration_mart_station_notice"
            )
                .apply {
                    addProperty("location_id", locationId)
                }
    }

    /**
     * The empty parentheses declare the same no-argument constructor that
     * ShowSucceededSaveResidenceDialog gets implicitly. Calling either takes no values.
     */
    class TapSettingButtonOnAutoRegistrationMartStationNotice() : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_setting_button_on_auto_registration_mart_station_notice"
            )
    }

    class TapCouponSection(
        private val orderCode: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_coupon_section"
            )
                .apply {
                    // The section tap records only the order, with no coupon code.
                    addProperty("order_code", orderCode)
                }
    }

    class TapCouponRow(
        private val orderCode: String,
        private val couponCode: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_coupon_row"
            )
                .apply {
                    // order_code is added before coupon_code, so both identify which coupon was
                    // picked for which order.
                    addProperty("order_code", orderCode)
                    addProperty("coupon_code", couponCode)
                }
    }

    class TapUnsetCoupon(
        private val orderCode: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_unset_coupon"
            )
                .apply {
                    addProperty("order_code", orderCode)
                }
    }

    class SearchTopSearchBox(
        private val keyword: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "search_top_search_box"
            )
                .apply {
                    // The keyword is recorded exactly as given, with no trimming or length limit
                    // applied in this class.
                    addProperty("keyword", keyword)
                }
    }

    class TapCancelOrderButton(
        private val orderCode: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_cancel_order_button"
            )
                .apply {
                    // The cancel, complete and finalize order events all carry one order_code and
                    // differ only in event_name.
                    addProperty("order_code", orderCode)
                }
    }

    class TapAcceptedOrder(
        private val userOrderedDeliveryId: Long
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_accepted_order"
            )
                .apply {
                    // The delivery id is written under user_ordered_delivery_id, the same key the
                    // item event uses.
                    addProperty("user_ordered_delivery_id", userOrderedDeliveryId)
                }
    }

    class TapAcceptedOrderItem(
        private val userOrderedDeliveryId: Long,
        private val orderItemId: Long
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_accepted_order_item"
            )
                .apply {
                    addProperty("user_ordered_delivery_id", userOrderedDeliveryId)
                    // order_item_id follows the delivery id, so an item event carries both
                    // identifiers.
                    addProperty("order_item_id", orderItemId)
                }
    }

    class TapPickupNameSettingButton(
        private val pickupName: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_pickup_name_setting_button"
            )
                .apply {
                    // pickupName is stored as passed; this class applies no validation to it.
                    addProperty("pickup_name", pickupName)
                }
    }

    /**
     * Has no fields, so only event_category and event_name are written.
     */
    class TapAddingCreditCardButton() : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_adding_credit_card_button"
            )
    }

    class CompleteOrder(
        private val orderCode: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "complete_order"
            )
                .apply {
                    // CompleteOrder and TapFinalizeOrderButton take the same orderCode, so pairing
                    // these two events for one order relies on the code being identical in both
                    // calls.
                    addProperty("order_code", orderCode)
                }
    }

    class TapFinalizeOrderButton(
        private val orderCode: String
    ) : KaimonoLog() {
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_finalize_order_button"
            )
                .apply {
                    addProperty("order_code", orderCode)
                }
    }

    class TapMartStationNotFoundBannerReceiveNotificationButton() : KaimonoLog() {
        /**
         * Another no-field event: properties contains just the two fixed pairs, built once when
         * the instance is created.
         */
        override val properties =
            jsonObjectOf(
                "event_category", "kaimono",
                "event_name", "tap_mart_station_not_found_banner_receive_notification_button"
            )
    }
}
