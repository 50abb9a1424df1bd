/*
 * Writes UnfollowUserInput into a request as a single userId field inside an object the caller has
 * opened; trying to read the type from JSON throws.
 */
package com.torvera.android.activities.api4.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.type.UnfollowUserInput

object UnfollowUserInput_InputAdapter : Adapter<UnfollowUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnfollowUserInput {
    // Every call throws IllegalStateException, so responses can never be parsed into this type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserInput
  ) {
    writer.name("userId")
    // userId goes through toString and StringAdapter, so it is sent as a JSON string whatever its
    // declared type.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId.toString())
  }
}
