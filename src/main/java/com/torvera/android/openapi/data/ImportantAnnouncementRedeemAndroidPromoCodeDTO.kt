/*
 * Holds one announcement item asking the user to redeem a promo code. Its type, id, text and
 * campaign name map to snake_case JSON keys.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImportantAnnouncementRedeemAndroidPromoCodeDTO(
  @Json(name = "type")
  override val type: ImportantAnnouncementItemTypeDTO,
  @Json(name = "announcement_id")
  val announcementId: String,
  @Json(name = "text")
  val text: String,
  @Json(name = "campaign_name")
  val campaignName: String,
) : ImportantAnnouncementItemDTO
