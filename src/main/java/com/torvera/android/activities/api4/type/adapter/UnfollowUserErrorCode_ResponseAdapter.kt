/*
 * Maps UnfollowUserErrorCode to and from a JSON string: reading passes the string through
 * safeValueOf, and writing emits the value's rawValue.
 */
package com.torvera.android.activities.api4.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.type.UnfollowUserErrorCode

object UnfollowUserErrorCode_ResponseAdapter : Adapter<UnfollowUserErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnfollowUserErrorCode = UnfollowUserErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
