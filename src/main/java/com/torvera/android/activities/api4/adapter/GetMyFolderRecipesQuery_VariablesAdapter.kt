/*
 * Writes the three variables of GetMyFolderRecipesQuery as JSON fields for a request; reading
 * variables back is not supported.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.torvera.android.activities.api4.GetMyFolderRecipesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetMyFolderRecipesQuery_VariablesAdapter : Adapter<GetMyFolderRecipesQuery> {
  /**
   * Always throws IllegalStateException, so variables pass through this adapter in the writing
   * direction only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyFolderRecipesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetMyFolderRecipesQuery) {
    // keyword and endCursor use the nullable adapter and are written even when null, while limit
    // between them is a required Int.
    writer.name("keyword")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
