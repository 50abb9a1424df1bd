/*
 * Maps the two campaign banner type wire strings to enum constants, and its companion converts
 * loosely typed values to and from those strings.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Values: campaign_banner/challenge,campaign_banner/promotional
 */
@Serializable
public enum class CampaignBannerTypeDTO(val value: String) {
    @SerialName(value = "campaign_banner/challenge") CAMPAIGN_BANNER_SLASH_CHALLENGE("campaign_banner/challenge"),
    @SerialName(value = "campaign_banner/promotional") CAMPAIGN_BANNER_SLASH_PROMOTIONAL("campaign_banner/promotional");

    override fun toString(): String = value

    public companion object {
        public fun decode(o: kotlin.Any?): CampaignBannerTypeDTO? = when {
            o == null -> null
            else -> {
                val s = o.toString().lowercase()
                // Compares against the lowercased wire value from toString rather than the
                // constant name, so "CAMPAIGN_BANNER/CHALLENGE" decodes while
                // "CAMPAIGN_BANNER_SLASH_CHALLENGE" gives null.
                entries.firstOrNull { o == it || it.toString().lowercase() == s }
            }
        }
        /**
         * Only an enum instance encodes; a matching raw string still returns null.
         */
        public fun encode(o: kotlin.Any?): kotlin.String? = when (o) {
            is CampaignBannerTypeDTO -> o.toString()
            else -> null
        }
    }
}
