/*
 * Describes the config the server returns at start-up, with a default for every top-level field so
 * that a JSON object missing any key still decodes.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import com.torvera.android.activities.models.SupportTicketMode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Example: {"premium_service":{}} decodes with the default endpoint mode, an empty, zeroed verup
 * notice, nominalCount 2,000,000 and null blocked_splashes.
 */
@JsonClass(generateAdapter = true)
data class UsersInitializeConfig(

    @Json(name = "support_ticket_endpoint")
    val supportTicketEndpoint: SupportTicketEndpoint = SupportTicketEndpoint(),

    @Json(name = "verup_notification")
    val verupNotification: VerupNotification = VerupNotification(
        title = "",
        message = "",
        minVersion = 0,
        supportedOsVer = 0
    ),

    @Json(name = "premium_service")
    val premiumService: PremiumService = PremiumService(),

    @Json(name = "blocked_splashes")
    val blockedSplashIdentifiers: List<String>? = null

) {
    @JsonClass(generateAdapter = true)
    data class SupportTicketEndpoint(
        @Json(name = "mode")
        val mode: String = SupportTicketMode.SPWEB.value
    )

    /**
     * No defaults here, so when verup_notification is present all four keys must be too.
     */
    @JsonClass(generateAdapter = true)
    data class VerupNotification(
        @Json(name = "title")
        val title: String,
        @Json(name = "message")
        val message: String,
        @Json(name = "min_version")
        val minVersion: Int,
        @Json(name = "supported_os_ver")
        val supportedOsVer: Int
    )

    @JsonClass(generateAdapter = true)
    data class PremiumService(
        @Json(name = "nominal_count")
        val nominalCount: Int = 2_000_000
    )
}
