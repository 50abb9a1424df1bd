/*
 * Writes the recipeId and tsukurepoPerPage variables of GetRecipeDetailQuery into request JSON;
 * reading them is not supported.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter

import com.torvera.android.activities.api4.GetRecipeDetailQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetRecipeDetailQuery_VariablesAdapter : Adapter<GetRecipeDetailQuery> {
  /**
   * Always throws IllegalStateException, so this adapter only ever writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetRecipeDetailQuery) {
    // recipeId is written as a Long and tsukurepoPerPage as an Int, both non-null, in that order.
    writer.name("recipeId")
    LongAdapter.toJson(writer, customScalarAdapters, value.recipeId)

    writer.name("tsukurepoPerPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.tsukurepoPerPage)
  }
}
