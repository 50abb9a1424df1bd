/*
 * Converts SupportTicketEndpointMode between the enum and its JSON string: fromJson hands the
 * string read to safeValueOf, and toJson writes rawValue.
 */
package com.torvera.android.activities.api4.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.type.SupportTicketEndpointMode

object SupportTicketEndpointMode_ResponseAdapter : Adapter<SupportTicketEndpointMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SupportTicketEndpointMode = SupportTicketEndpointMode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SupportTicketEndpointMode
  ) {
    writer.value(value.rawValue)
  }
}
