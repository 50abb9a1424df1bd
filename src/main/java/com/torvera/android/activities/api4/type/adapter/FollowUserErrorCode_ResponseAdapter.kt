/*
 * Maps FollowUserErrorCode to and from a JSON string: reading sends the string through
 * safeValueOf, and writing emits rawValue.
 */
package com.torvera.android.activities.api4.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.type.FollowUserErrorCode

object FollowUserErrorCode_ResponseAdapter : Adapter<FollowUserErrorCode> {
  /**
   * If the reader returns null, the !! throws a NullPointerException instead of producing an enum
   * value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowUserErrorCode = FollowUserErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowUserErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
