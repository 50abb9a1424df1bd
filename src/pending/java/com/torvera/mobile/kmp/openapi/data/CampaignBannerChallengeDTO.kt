/*
 * Describes a banner that points at a challenge, adding a numeric challenge id to the shared
 * banner fields.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Selected when the JSON "type" field reads campaign_banner/challenge.
 */
@Serializable
@SerialName("campaign_banner/challenge")
public data class CampaignBannerChallengeDTO(
    @SerialName("banner_id") override val bannerId: String,
    override val viewport: CampaignBannerViewportDTO,
    override val image: ImageDTO,
    override val link: String,
    @SerialName("alt_text") override val altText: String?,
    @SerialName("challenge_id") public val challengeId: Long
) : CampaignBannerDTO()
