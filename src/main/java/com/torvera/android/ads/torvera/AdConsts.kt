/*
 * Defines the ad slots the app requests, grouped by screen. Each slot's key is what
 * StubbableAdsApiClient uses to match stubs and response slots.
 */
package com.torvera.android.ads.torvera

import com.torvera.android.ads.AdsApiQuery

object AdConsts {

  val ideaTopMiddle = AdsApiQuery.Slot(key = "torvera-android-top-middle")

  val recipeDetailHeader = AdsApiQuery.Slot(key = "torvera-android-recipe-header")
  val recipeDetailMaster = AdsApiQuery.Slot(key = "torvera-android-recipe-master")
  val recipeDetailCompanion = AdsApiQuery.Slot(key = "torvera-android-recipe-companion")
  /**
   * The tie-up text slots set capacity to 8; every other slot keeps the default in Slot.
   */
  val recipeDetailTieup = AdsApiQuery.Slot(key = "torvera-android-recipe-tu-text", capacity = 8)

  val searchHeader = AdsApiQuery.Slot(key = "torvera-android-search-header")
  val searchMaster = AdsApiQuery.Slot(key = "torvera-android-search-master")
  val searchCompanion = AdsApiQuery.Slot(key = "torvera-android-search-companion")
  val searchInner = AdsApiQuery.Slot(key = "torvera-android-search-inner")
  val searchInFeed4 = AdsApiQuery.Slot(key = "torvera-android-search-infeed-4")

  val sagasuBottom = AdsApiQuery.Slot(key = "torvera-android-sagasu-bottom")
  /**
   * This slot uses the top tie-up key, not a key with sagasu in it.
   */
  val sagasuTieup = AdsApiQuery.Slot(key = "torvera-android-top-tu-text", capacity = 8)

  val categoryMaster = AdsApiQuery.Slot(key = "torvera-android-category-master")
  val categoryCompanion = AdsApiQuery.Slot(key = "torvera-android-category-companion")
  val categoryTieup = AdsApiQuery.Slot(key = "torvera-android-category-tu-text", capacity = 8)

}
