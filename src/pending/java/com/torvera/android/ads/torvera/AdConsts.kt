package com.torvera.android.ads.torvera

import com.torvera.android.ads.AdsApiQuery

/**
 * Slot definitions grouped by screen; value strings must match placement names the ads server
 * knows.
 */
object AdConsts {

  private val ideaTopMiddle = AdsApiQuery.Slot(value = "torvera-android-top-middle")

  val recipeDetailHeader = AdsApiQuery.Slot(value = "torvera-android-recipe-header")
  val recipeDetailMaster = AdsApiQuery.Slot(value = "torvera-android-recipe-master")
  val recipeDetailCompanion = AdsApiQuery.Slot(value = "torvera-android-recipe-companion")
  /**
   * The tie-up text slots all request size 8; the other slots keep the Slot default.
   */
  val recipeDetailTieup = AdsApiQuery.Slot(value = "torvera-android-recipe-tu-text", size = 8)

  val searchHeader = AdsApiQuery.Slot(value = "torvera-android-search-header")
  val searchMaster = AdsApiQuery.Slot(value = "torvera-android-search-master")
  val searchCompanion = AdsApiQuery.Slot(value = "torvera-android-search-companion")
  val searchInner = AdsApiQuery.Slot(value = "torvera-android-search-inner")
  val searchInFeed4 = AdsApiQuery.Slot(value = "torvera-android-search-infeed-4")

  val sagasuBottom = AdsApiQuery.Slot(value = "torvera-android-sagasu-bottom")
  val sagasuTieup = AdsApiQuery.Slot(value = "torvera-android-top-tu-text", size = 8)

  val categoryMaster = AdsApiQuery.Slot(value = "torvera-android-category-master")
  val categoryCompanion = AdsApiQuery.Slot(value = "torvera-android-category-companion")
  val categoryTieup = AdsApiQuery.Slot(value = "torvera-android-category-tu-text", size = 8)

}
