package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetRecipeDetailQuery

import p7.b_2
import p7.d_2
import p7.h_2

import t7.f_2
import t7.g_2

/**
 * Write-only adapter: fromJson always throws IllegalStateException. toJson emits recipeId followed
 * by tsukurepoPerPage.
 */
object GetRecipeDetailQuery_VariablesAdapter : b_2<GetRecipeDetailQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetRecipeDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: h_2,
      value: GetRecipeDetailQuery) {
    writer.s1("recipeId")
    d_2.d.toJson(writer, customScalarAdapters, value.recipeId)

    writer.s1("tsukurepoPerPage")
    d_2.b.toJson(writer, customScalarAdapters, value.tsukurepoPerPage)
  }
}
