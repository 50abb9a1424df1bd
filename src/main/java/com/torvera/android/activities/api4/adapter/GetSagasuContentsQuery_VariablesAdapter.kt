package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetSagasuContentsQuery
import com.torvera.android.activities.api4.type.adapter.SagasuContentsInput_InputAdapter

import p7.b_2
import p7.d_2
import p7.h_2

import t7.f_2
import t7.g_2

/**
 * Write-only: fromJson always throws. The single "input" variable is serialized through
 * SagasuContentsInput_InputAdapter.
 */
object GetSagasuContentsQuery_VariablesAdapter : b_2<GetSagasuContentsQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetSagasuContentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: h_2,
      value: GetSagasuContentsQuery) {
    writer.s1("input")
    d_2.c(SagasuContentsInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
