package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetUserRecipeQuery
import p7.Adapter
import p7.Adapters
import p7.CustomScalarAdapters
import t7.JsonReader
import t7.JsonWriter

/**
 * Serializes the query's variables only.
 */
object GetUserRecipeQuery_VariablesAdapter: Adapter<GetUserRecipeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery {
    // Variables are never parsed back, so reading always fails.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * userId and limit must be present, while keyword and endCursor may be null. All four names are
   * always written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery) {
    writer.name("userId")
    Adapters.longAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("keyword")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)
    writer.name("limit")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("endCursor")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
