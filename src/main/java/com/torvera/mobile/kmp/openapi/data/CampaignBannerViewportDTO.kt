/*
 * Maps the mobile and large_screen viewport wire strings to enum constants, and its companion
 * converts loosely typed values to and from them.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Values: mobile,large_screen
 */
@Serializable
public enum class CampaignBannerViewportDTO(val value: String) {
    @SerialName(value = "mobile") MOBILE("mobile"),
    @SerialName(value = "large_screen") LARGE_SCREEN("large_screen");

    override fun toString(): String = value

    public companion object {
        public fun decode(o: kotlin.Any?): CampaignBannerViewportDTO? = when {
            o == null -> null
            else -> {
                val s = o.toString().lowercase()
                // Here the lowercased constant names equal the wire values, so "LARGE_SCREEN" and
                // "Large_Screen" both decode to LARGE_SCREEN, while any other string gives null.
                entries.firstOrNull { o == it || it.toString().lowercase() == s }
            }
        }
        public fun encode(o: kotlin.Any?): kotlin.String? = when (o) {
            is CampaignBannerViewportDTO -> o.toString()
            else -> null
        }
    }
}
