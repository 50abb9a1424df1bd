/*
 * Serializes the variables of UnfollowUserMutation, which carry a single input value written
 * through UnfollowUserInput_InputAdapter; reading variables back is rejected.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.UnfollowUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType")
object UnfollowUserMutation_VariablesAdapter : Adapter<UnfollowUserMutation> {
  /**
   * Variables are only written out, so any attempt to parse them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnfollowUserMutation
  ) {
    // This emits only the input name and its object, with no braces of its own, so the caller must
    // already have an object open.
    writer.name("input")
    com.torvera.android.activities.api4.type.adapter.UnfollowUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
