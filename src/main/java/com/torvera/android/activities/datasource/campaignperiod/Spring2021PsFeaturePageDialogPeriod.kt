/*
 * Supplies the PS feature-page dialog window, which opens with the first non-PS window and closes
 * with the non-PS feature-page window.
 */
package com.torvera.android.activities.datasource.campaignperiod

import io.reactivex.functions.Function

import org.threeten.bp.LocalDateTime

class Spring2021PsFeaturePageDialogPeriod(
  private val dataStore: CampaignPeriodDataStoreImpl,
) : Function<Unit, Any> {
  /**
   * Returns the start-end Pair as Any regardless of its Unit input; a hard-coded source other than
   * the Impl throws ClassCastException.
   */
  override fun apply(t: Unit): Any =
    (dataStore.hardCodedCampaignPeriodDataSource as HardCodedCampaignPeriodDataSourceImpl).run {
      /*
        期間（PSユーザー向け）
        - 2021-03-22T11:00:00 〜
        - 2021-04-26T11:00:00
        */
      val start = LocalDateTime.of(2021, 3, 22, 11, 0, 0)
      val end = LocalDateTime.of(2021, 4, 26, 11, 0, 0)
      start to end
    }
}
