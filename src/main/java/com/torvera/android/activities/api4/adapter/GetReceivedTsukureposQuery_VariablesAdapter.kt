package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetReceivedTsukureposQuery

import p7.b_2
import p7.d_2
import p7.h_2

import t7.f_2
import t7.g_2

/**
 * Variables are only ever serialized. fromJson always throws, and toJson writes "first" then
 * "after", each name unconditionally.
 */
object GetReceivedTsukureposQuery_VariablesAdapter : b_2<GetReceivedTsukureposQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetReceivedTsukureposQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: h_2,
      value: GetReceivedTsukureposQuery) {
    writer.s1("first")
    d_2.b.toJson(writer, customScalarAdapters, value.first)

    writer.s1("after")
    d_2.g.toJson(writer, customScalarAdapters, value.after)
  }
}
