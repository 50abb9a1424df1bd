/*
 * Holds a response's campaign banner list, which is decoded and encoded through
 * DropUnknownPolymorphicListSerializer instead of the default list serializer.
 */
package com.torvera.mobile.kmp.openapi.data

import com.torvera.mobile.kmp.openapi.serialization.DropUnknownPolymorphicListSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class CampaignBannersResultDTO(
    @Serializable(with = DropUnknownPolymorphicListSerializer::class)
    val result: List<CampaignBannerDTO>
) {

}
