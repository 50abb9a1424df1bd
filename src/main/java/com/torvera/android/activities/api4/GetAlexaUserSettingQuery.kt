package com.torvera.android.activities.api4

import com.torvera.android.activities.api4.adapter.GetAlexaUserSettingQuery_ResponseAdapter
import g7.Adapter
import g7.Adapters
import g7.CustomScalarAdapters
import g7.Operation
import g7.Query
import k7.JsonWriter

class GetAlexaUserSettingQuery() : Query<GetAlexaUserSettingQuery.Data> {
  data class Data(
    val alexaUserSetting: AlexaUserSetting?
  ) : Operation.Data {
    data class AlexaUserSetting(
      val hasAccountLink: Boolean
    )
  }

  companion object {
    val OPERATION_DOCUMENT: String =
        "query GetAlexaUserSetting { alexaUserSetting { hasAccountLink } }"
  }

  override fun name(): String = "GetAlexaUserSetting"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String =
      "47b1388ea3f588f30a2dc4e939f4e63dc903bc9663e3d94723f15e351c6b2237"

  /**
   * Nothing is written because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(GetAlexaUserSettingQuery_ResponseAdapter.Data)

  /**
   * The query has no variables, so every instance is equal to every other; equality and hash
   * depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
