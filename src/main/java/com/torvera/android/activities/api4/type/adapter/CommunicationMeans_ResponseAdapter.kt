/*
 * Converts CommunicationMeans to and from its JSON string: fromJson passes the string read to
 * safeValueOf, and toJson writes rawValue.
 */
package com.torvera.android.activities.api4.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.type.CommunicationMeans

object CommunicationMeans_ResponseAdapter : Adapter<CommunicationMeans> {
  /**
   * If nextString yields null, the !! throws a NullPointerException before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunicationMeans
      = CommunicationMeans.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      CommunicationMeans) {
    writer.value(value.rawValue)
  }
}
