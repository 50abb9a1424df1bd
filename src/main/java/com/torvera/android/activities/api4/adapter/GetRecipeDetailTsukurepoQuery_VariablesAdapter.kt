/*
 * Writes the recipeId and first variables of GetRecipeDetailTsukurepoQuery into request JSON and
 * refuses to read variables back.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter

import com.torvera.android.activities.api4.GetRecipeDetailTsukurepoQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetRecipeDetailTsukurepoQuery_VariablesAdapter :
    Adapter<GetRecipeDetailTsukurepoQuery> {
  /**
   * Every call throws IllegalStateException, so this adapter serves only the writing direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRecipeDetailTsukurepoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetRecipeDetailTsukurepoQuery) {
    // recipeId goes out as a non-null Long, followed by first as a non-null Int.
    writer.name("recipeId")
    LongAdapter.toJson(writer, customScalarAdapters, value.recipeId)

    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
