/*
 * Sealed base for campaign banners; JSON decoding picks the subclass whose serial name matches the
 * "type" field.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
public sealed class CampaignBannerDTO {
    public abstract val bannerId: String

    public abstract val viewport: CampaignBannerViewportDTO

    public abstract val image: ImageDTO

    public abstract val link: String

    /**
     * Nullable, so a banner may come without alternative text.
     */
    public abstract val altText: String?
}
