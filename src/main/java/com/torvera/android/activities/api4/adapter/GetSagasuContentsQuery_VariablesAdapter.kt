/*
 * Writes the single input variable of GetSagasuContentsQuery by handing it to
 * SagasuContentsInput_InputAdapter, and refuses to read variables back.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.GetSagasuContentsQuery
import com.torvera.android.activities.api4.type.adapter.SagasuContentsInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetSagasuContentsQuery_VariablesAdapter : Adapter<GetSagasuContentsQuery> {
  /**
   * Always throws IllegalStateException, so this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetSagasuContentsQuery) {
    // obj() wraps the input adapter so the value is written as a nested JSON object under the
    // input key.
    writer.name("input")
    SagasuContentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
