/*
 * Writes SagasuContentsInput as request fields, adding a key only for each Optional that is
 * Present. Three date fields go through zonedDateTimeAdapter, and the birth year, birth month and
 * billing flag use Apollo's nullable int and boolean adapters. Reading is refused.
 */
package com.torvera.android.activities.api4.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torvera.android.activities.api4.type.SagasuContentsInput
import com.torvera.android.activities.zonedDateTimeAdapter

object SagasuContentsInput_InputAdapter : Adapter<SagasuContentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SagasuContentsInput {
    // Every call throws IllegalStateException, because this type is only written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SagasuContentsInput
  ) {
    // A field that is Absent leaves its key out of the output entirely, while Present(null) writes
    // the key with a null value.
    if (value.appFirstLaunchTime is Optional.Present) {
      writer.name("appFirstLaunchTime")
      // PresentAdapter unwraps the Optional, and NullableAdapter writes a null value as JSON null,
      // so zonedDateTimeAdapter only receives non-null values.
      PresentAdapter(NullableAdapter(zonedDateTimeAdapter)).toJson(writer, customScalarAdapters, value.appFirstLaunchTime)
    }
    if (value.thanksUsingCampaignStartTime is Optional.Present) {
      writer.name("thanksUsingCampaignStartTime")
      PresentAdapter(NullableAdapter(zonedDateTimeAdapter)).toJson(writer, customScalarAdapters, value.thanksUsingCampaignStartTime)
    }
    if (value.usagePeriodCampaignStartTime is Optional.Present) {
      writer.name("usagePeriodCampaignStartTime")
      PresentAdapter(NullableAdapter(zonedDateTimeAdapter)).toJson(writer, customScalarAdapters, value.usagePeriodCampaignStartTime)
    }
    // Present(null) on the integer and boolean fields is written as JSON null too.
    if (value.inAppBirthYear is Optional.Present) {
      writer.name("inAppBirthYear")
      PresentAdapter(NullableIntAdapter).toJson(writer, customScalarAdapters, value.inAppBirthYear)
    }
    if (value.inAppBirthMonth is Optional.Present) {
      writer.name("inAppBirthMonth")
      PresentAdapter(NullableIntAdapter).toJson(writer, customScalarAdapters, value.inAppBirthMonth)
    }
    if (value.androidInAppBillingHistoryExists is Optional.Present) {
      writer.name("androidInAppBillingHistoryExists")
      PresentAdapter(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.androidInAppBillingHistoryExists)
    }
  }
}
