/*
 * Defines a GraphQL query with no variables that asks for alexaUserSetting and its hasAccountLink
 * flag. The query text, name and id describe the operation, and adapter() hands response parsing
 * to the generated response adapter, which builds Data.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetAlexaUserSettingQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
class GetAlexaUserSettingQuery() : Query<GetAlexaUserSettingQuery.Data> {
  data class Data(
    val alexaUserSetting: AlexaUserSetting?
  ) : Query.Data {
    data class AlexaUserSetting(
      val hasAccountLink: Boolean
    )
  }

  companion object {
    val OPERATION_DOCUMENT: String =
        "query GetAlexaUserSetting { alexaUserSetting { hasAccountLink } }"
  }
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


  override fun name(): String = "GetAlexaUserSetting"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Fixed id string sent to identify the operation; it is returned unchanged.
   */
  override fun id(): String =
      "47b1388ea3f588f30a2dc4e939f4e63dc903bc9663e3d94723f15e351c6b2237"

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAlexaUserSettingQuery_ResponseAdapter.Data.obj()

  /**
   * The class holds no fields, so any two instances of the same runtime class are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
