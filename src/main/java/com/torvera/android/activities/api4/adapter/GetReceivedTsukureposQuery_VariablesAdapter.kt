/*
 * Writes the first and after variables of GetReceivedTsukureposQuery into request JSON and refuses
 * to read them back.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.torvera.android.activities.api4.GetReceivedTsukureposQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetReceivedTsukureposQuery_VariablesAdapter : Adapter<GetReceivedTsukureposQuery> {
  /**
   * Always throws IllegalStateException, so this adapter is usable for writing only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetReceivedTsukureposQuery) {
    // first is a non-null Int. after may be null and is then written as JSON null rather than left
    // out.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)

    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
  }
}
