/*
 * Writes FollowUserInput into a request as an object body holding one userId field; the type can
 * only be written, not read back.
 */
package com.torvera.android.activities.api4.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.type.FollowUserInput

object FollowUserInput_InputAdapter : Adapter<FollowUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowUserInput {
    // Every call throws IllegalStateException, so this adapter cannot parse JSON into the type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowUserInput
  ) {
    // Only a name and value are written, so the caller must already have opened the enclosing
    // object; toString makes userId a JSON string whatever its declared type.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId.toString())
  }
}
