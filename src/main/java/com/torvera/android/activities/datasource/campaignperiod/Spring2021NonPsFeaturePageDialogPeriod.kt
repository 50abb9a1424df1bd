/*
 * Supplies the non-PS feature-page dialog window as a fixed start-to-end pair of zone-less
 * LocalDateTime values, ending together with the third non-PS window.
 */
package com.torvera.android.activities.datasource.campaignperiod

import io.reactivex.functions.Function

import org.threeten.bp.LocalDateTime

class Spring2021NonPsFeaturePageDialogPeriod(
  private val dataStore: CampaignPeriodDataStoreImpl,
) : Function<Unit, Any> {
  /**
   * Ignores its Unit input and returns the Pair typed as Any, so callers must cast it; a
   * hard-coded source other than the Impl throws ClassCastException.
   */
  override fun apply(t: Unit): Any =
    (dataStore.hardCodedCampaignPeriodDataSource as HardCodedCampaignPeriodDataSourceImpl).run {
      /*
        期間（非PSユーザー向け）
        - 2021-03-26T11:00:00 〜
        - 2021-04-26T11:00:00
        */
      val start = LocalDateTime.of(2021, 3, 26, 11, 0, 0)
      val end = LocalDateTime.of(2021, 4, 26, 11, 0, 0)
      start to end
    }
}
