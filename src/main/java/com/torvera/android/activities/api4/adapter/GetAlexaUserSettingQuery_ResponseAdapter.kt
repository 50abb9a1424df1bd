/*
 * Converts the JSON response of GetAlexaUserSetting into GetAlexaUserSettingQuery.Data and back.
 * The outer Data adapter reads the alexaUserSetting object and passes it to the nested
 * AlexaUserSetting adapter, which reads the single Boolean. Both readers loop on selectName over
 * their own name list until a result other than 0 ends the object.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.GetAlexaUserSettingQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object GetAlexaUserSettingQuery_ResponseAdapter {
  object Data : Adapter<GetAlexaUserSettingQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("alexaUserSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAlexaUserSettingQuery.Data {
      // Starts null, so an absent field and a JSON null both give a Data with a null
      // alexaUserSetting.
      var alexaUserSetting: GetAlexaUserSettingQuery.Data.AlexaUserSetting? =
          null

      while (true) {
        // selectName gives the position of the next field name in RESPONSE_NAMES, here 0 for
        // "alexaUserSetting"; any other result breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null yield null instead of calling the nested object adapter.
          0 -> alexaUserSetting = AlexaUserSetting.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetAlexaUserSettingQuery.Data(
          alexaUserSetting = alexaUserSetting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAlexaUserSettingQuery.Data
    ) {
      writer.name("alexaUserSetting")
      // Goes through nullable(), so a null alexaUserSetting is written as JSON null.
      AlexaUserSetting.obj().nullable().toJson(writer, customScalarAdapters,
          value.alexaUserSetting)
    }

    object AlexaUserSetting : Adapter<GetAlexaUserSettingQuery.Data.AlexaUserSetting> {
      private val RESPONSE_NAMES: List<String> = listOf("hasAccountLink")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetAlexaUserSettingQuery.Data.AlexaUserSetting {
        // Nullable while reading, so a missing field can be told apart from false.
        var hasAccountLink: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> hasAccountLink = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetAlexaUserSettingQuery.Data.AlexaUserSetting(
            hasAccountLink = hasAccountLink!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAlexaUserSettingQuery.Data.AlexaUserSetting
      ) {
        writer.name("hasAccountLink")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccountLink)
      }
    }
  }
}
