/*
 * Methods for setting a mart station; value and toString return the lowercased constant name, so
 * renaming FEATURE_DESTINATION changes the emitted "feature_destination".
 */
package com.torvera.android.activities.puree.daifuku.logs.type

enum class KaimonoMartStationSettingMethod {
    ONBOARDING_MART_STATION_SETTING_BUTTON,
    FEATURE_DESTINATION,
    FEATURE_SECTION_DESTINATION,
    FEATURE_SECTION_PHOTO_DESTINATION,
    FEATURE_SECTION_PRODUCT_TILE,
    FEATURE_SECTION_ADD_TO_CART_BUTTON;

    val value: String get() = name.lowercase()

    override fun toString(): String {
        return value
    }
}
