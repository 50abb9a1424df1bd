/*
 * Logs taps in the premium_service_introduction category, with one subclass per tapped element.
 * Each subclass holds a JsonObject with that category and an element-specific event_name. No
 * subclass takes parameters, so the payload is constant for a given subclass. The companion
 * factories wrap the constructors one-to-one, and a new tap target needs both a subclass and a
 * matching factory.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class PremiumServiceIntroductionLog : LogCategory {

    /**
     * properties is evaluated once per instance, so repeated reads return the same JsonObject.
     */
    class TapPremiumCategories : PremiumServiceIntroductionLog() {
        override val properties: JsonObject =
            JsonObject().apply {
                addProperty("event_category", "premium_service_introduction")
                addProperty("event_name", "tap_premium_categories")
            }
    }
    class TapPremiumKondate : PremiumServiceIntroductionLog() {
        override val properties: JsonObject =
            JsonObject().apply {
                addProperty("event_category", "premium_service_introduction")
                addProperty("event_name", "tap_premium_kondate")
            }
    }

    class TapSideMenuItem : PremiumServiceIntroductionLog() {
        override val properties: JsonObject =
            JsonObject().apply {
                addProperty("event_category", "premium_service_introduction")
                addProperty("event_name", "tap_side_menu_item")
            }
    }

    class TapHotRecipes : PremiumServiceIntroductionLog() {
        override val properties: JsonObject =
            JsonObject().apply {
                addProperty("event_category", "premium_service_introduction")
                addProperty("event_name", "tap_hot_recipes")
            }
    }

    class TapDailyAccessRanking : PremiumServiceIntroductionLog() {
        override val properties: JsonObject =
            JsonObject().apply {
                addProperty("event_category", "premium_service_introduction")
                addProperty("event_name", "tap_daily_access_ranking")
            }
    }

    class TapHonorRecipes : PremiumServiceIntroductionLog() {
        override val properties: JsonObject =
            JsonObject().apply {
                addProperty("event_category", "premium_service_introduction")
                addProperty("event_name", "tap_honor_recipes")
            }
    }

    /**
     * The factories use expression bodies, so their return types are inferred as the concrete
     * subclass rather than PremiumServiceIntroductionLog. Callers keep the specific type.
     */
    companion object {
        fun tapPremiumCategories() = TapPremiumCategories()
        fun tapPremiumKondate() = TapPremiumKondate()
        fun tapSideMenuItem() = TapSideMenuItem()
        fun tapHotRecipes() = TapHotRecipes()
        fun tapDailyAccessRanking() = TapDailyAccessRanking()
        fun tapHonorRecipes() = TapHonorRecipes()
    }
}
