/*
 * Holds a feed collection with a required title, a subtitle and a list of
 * FeedRecipeWithCooksnapsDTO. id and type satisfy FeedItemExtraDTO, and each field is mapped
 * through @Json.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedTopCooksnappedRecipesCollectionDTO(
  @Json(name = "id")
  override val id: Int,
  @Json(name = "type")
  override val type: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "subtitle")
  val subtitle: String,
  @Json(name = "recipes")
  val recipes: List<FeedRecipeWithCooksnapsDTO>,
) : FeedItemExtraDTO
