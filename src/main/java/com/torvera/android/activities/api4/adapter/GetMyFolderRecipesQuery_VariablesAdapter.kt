package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetMyFolderRecipesQuery

import p7.b_2
import p7.d_2
import p7.h_2

import t7.f_2
import t7.g_2

/**
 * This adapter only writes. fromJson always throws, while toJson writes keyword, limit and
 * endCursor in that order.
 */
object GetMyFolderRecipesQuery_VariablesAdapter : b_2<GetMyFolderRecipesQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetMyFolderRecipesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: h_2,
      value: GetMyFolderRecipesQuery) {
    writer.s1("keyword")
    d_2.g.toJson(writer, customScalarAdapters, value.keyword)

    writer.s1("limit")
    d_2.b.toJson(writer, customScalarAdapters, value.limit)

    writer.s1("endCursor")
    d_2.g.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
