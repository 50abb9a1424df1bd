package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetAlexaUserSettingQuery
import g7.Adapter
import g7.Adapters
import g7.CustomScalarAdapters
import k7.JsonReader
import k7.JsonWriter

object GetAlexaUserSettingQuery_ResponseAdapter {
  object Data : Adapter<GetAlexaUserSettingQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("alexaUserSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAlexaUserSettingQuery.Data {
      // Stays null if the response has no alexaUserSetting field.
      var alexaUserSetting: GetAlexaUserSettingQuery.Data.AlexaUserSetting? =
          null

      // Reads fields until selectName returns anything other than 0; a field that never appears
      // keeps its initial value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> alexaUserSetting = Adapters.nullable(Adapters.obj(AlexaUserSetting)).fromJson(reader,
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
      // The name is always written; a null setting goes out as JSON null through the nullable
      // wrapper.
      writer.name("alexaUserSetting")
      Adapters.nullable(Adapters.obj(AlexaUserSetting)).toJson(writer, customScalarAdapters,
          value.alexaUserSetting)
    }

    object AlexaUserSetting : Adapter<GetAlexaUserSettingQuery.Data.AlexaUserSetting> {
      private val RESPONSE_NAMES: List<String> = listOf("hasAccountLink")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetAlexaUserSettingQuery.Data.AlexaUserSetting {
        var hasAccountLink: Boolean? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> hasAccountLink = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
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
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccountLink)
      }
    }
  }
}
