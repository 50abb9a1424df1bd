/*
 * Defines the premium_recipe_trial_offer analytics events as three sealed subclasses created
 * through companion factories. Each class builds its event name and properties JSON at
 * construction from private, immutable data. Every event includes recipe_id, and only the close
 * event adds a via value taken from a fixed enum. The two decline dialog events share an identical
 * payload shape and differ only in their event strings.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * category: premium_recipe_trial_offer
 */
public sealed class PremiumRecipeTrialOfferLog : LogCategory {
    public companion object {
        /**
         * via is required here, so every close event records which Via produced it.
         */
        public fun closeClick(recipeId: Long, via: CloseClick.Via): CloseClick = CloseClick(recipeId, via)

        public fun declineDialogBackToOfferClick(recipeId: Long): DeclineDialogBackToOfferClick =
            DeclineDialogBackToOfferClick(recipeId)

        public fun declineDialogDeclineClick(recipeId: Long): DeclineDialogDeclineClick =
            DeclineDialogDeclineClick(recipeId)
    }

    /**
     * event: close.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class CloseClick(
        private val recipeId: Long,
        private val via: Via,
    ) : PremiumRecipeTrialOfferLog() {
        /**
         * Each constant maps to the lowercase string that is logged; for example, SWIPE_DOWN gives
         * "via": "swipe_down". Reordering the constants does not change the payload, but editing a
         * value string does.
         */
        @Serializable
        public enum class Via(public val `value`: String) {
            CLOSE_BUTTON("close_button"),
            NOT_NOW_BUTTON("not_now_button"),
            SWIPE_DOWN("swipe_down"),
            OUTSIDE_TAP("outside_tap"),
            BACK("back"),
        }

        public override val logEventName: String = "premium_recipe_trial_offer.close.click"

        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe_trial_offer.close.click")
            put("recipe_id", recipeId)
            // Wrapping via.value in JsonPrimitive gives the same JSON string as the String
            // overload of put, since via is non-null.
            put("via", JsonPrimitive(via.value))
        }
    }

    /**
     * event: decline_dialog.back_to_offer.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class DeclineDialogBackToOfferClick(
        private val recipeId: Long,
    ) : PremiumRecipeTrialOfferLog() {
        public override val logEventName: String = "premium_recipe_trial_offer.decline_dialog.back_to_offer.click"

        /**
         * Only recipe_id accompanies the event name, matching the decline click event below.
         */
        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe_trial_offer.decline_dialog.back_to_offer.click")
            put("recipe_id", recipeId)
        }
    }

    /**
     * event: decline_dialog.decline.click
     */
    @Serializable(with = LogCategorySerializer::class)
    public class DeclineDialogDeclineClick(
        private val recipeId: Long,
    ) : PremiumRecipeTrialOfferLog() {
        public override val logEventName: String = "premium_recipe_trial_offer.decline_dialog.decline.click"

        public override val properties: JsonObject = buildJsonObject {
            put("event", "premium_recipe_trial_offer.decline_dialog.decline.click")
            put("recipe_id", recipeId)
        }
    }
}
