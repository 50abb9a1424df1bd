/*
 * Pairs a reply preview with its reaction metadata, both required; Moshi generates the adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecipeReplyPreviewResultDTO(
  @Json(name = "result")
  public val result: RecipeReplyPreviewDTO,
  @Json(name = "extra")
  public val extra: ReactionExtraMetadataDTO,
)
