/*
 * Describes a promotional banner carrying only the shared banner fields.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Selected when "type" reads campaign_banner/promotional; as a plain class, not a data class, it
 * compares by reference.
 */
@Serializable
@SerialName("campaign_banner/promotional")
public class CampaignBannerPromotionalDTO(
    @SerialName("banner_id") override val bannerId: String,
    override val viewport: CampaignBannerViewportDTO,
    override val image: ImageDTO,
    override val link: String,
    @SerialName("alt_text") override val altText: String?
) : CampaignBannerDTO()
