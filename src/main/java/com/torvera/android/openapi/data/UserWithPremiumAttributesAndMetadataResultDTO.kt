package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO containing a UserWithPremiumAttributes and its accompanying extra attributes
 */
@JsonClass(generateAdapter = true)
public data class UserWithPremiumAttributesAndMetadataResultDTO(
  @Json(name = "result")
  public val result: UserWithPremiumAttributesDTO,
  @Json(name = "extra")
  public val extra: UserWithPremiumAttributesAndMetadataResultExtraDTO
)
