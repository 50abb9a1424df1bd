package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.UnfollowUserMutation
import p7.b_2
import p7.d_2
import p7.h_2
import t7.f_2
import t7.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType")
object UnfollowUserMutation_VariablesAdapter : b_2<UnfollowUserMutation> {
  /**
   * Variables are only ever written. Reading them back always throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: h_2): UnfollowUserMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: h_2,
    `value`: UnfollowUserMutation
  ) {
    // The whole input object is written under the single variable name "input".
    writer.s1("input")
    d_2.c(com.torvera.android.activities.api4.type.adapter.UnfollowUserInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
