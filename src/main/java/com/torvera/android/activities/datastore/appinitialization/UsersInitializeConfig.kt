/*
 * Describes the app-initialization configuration as nested data classes mapped by Moshi. Every
 * field has a Kotlin default, so a partial JSON object still yields a complete config.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.models.SupportTicketMode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The two nested objects default to fresh instances carrying their own defaults, while
 * blocked_splashes and sumisei_vitality default to null.
 */
@JsonClass(generateAdapter = true)
data class UsersInitializeConfig(
    @Json(name = "support_ticket_endpoint")
    val supportTicketEndpoint: SupportTicketEndpoint = SupportTicketEndpoint(),
    @Json(name = "premium_service")
    val premiumService: PremiumService = PremiumService(),
    @Json(name = "blocked_splashes")
    val blockedSplashIdentifiers: List<String>? = null,
    @Json(name = "sumisei_vitality")
    val sumiseiVitality: SumiseiVitality? = null
) {

    /**
     * When mode is missing, it takes SupportTicketMode.SPWEB.value.
     */
    @JsonClass(generateAdapter = true)
    data class SupportTicketEndpoint(
        @Json(name = "mode")
        val mode: String = SupportTicketMode.SPWEB.value
    )

    /**
     * When nominal_count is missing, nominalCount falls back to 2_000_000.
     */
    @JsonClass(generateAdapter = true)
    data class PremiumService(
        @Json(name = "nominal_count")
        val nominalCount: Int = 2_000_000
    )

    /**
     * showSideMenuButton defaults to false, although its type also allows null.
     */
    @JsonClass(generateAdapter = true)
    data class SumiseiVitality(
        @Json(name = "show_side_menu_button")
        val showSideMenuButton: Boolean? = false
    )
}
