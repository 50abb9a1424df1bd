/*
 * Writes the variables of a GetUserRecipeQuery as JSON name and value pairs, and refuses to read
 * them back.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.torvera.android.activities.api4.GetUserRecipeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetUserRecipeQuery_VariablesAdapter: Adapter<GetUserRecipeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery {
    // Variables only travel outward, so reading them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery) {
    // The four fields go into an object the caller has already opened. userId and limit are
    // required, while a null keyword or endCursor is written as JSON null rather than left out.
    writer.name("userId")
    LongAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("keyword")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
