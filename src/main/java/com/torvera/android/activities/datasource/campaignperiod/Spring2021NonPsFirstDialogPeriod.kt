/*
 * Supplies the first non-PS dialog window as a fixed start-to-end LocalDateTime pair whose end
 * equals the second window's start.
 */
package com.torvera.android.activities.datasource.campaignperiod

import io.reactivex.functions.Function

import org.threeten.bp.LocalDateTime

class Spring2021NonPsFirstDialogPeriod(
  private val dataStore: CampaignPeriodDataStoreImpl,
) : Function<Unit, Any> {
  /**
   * The Unit input is unused, and the Pair comes back as Any; a hard-coded source that is not the
   * Impl throws ClassCastException before the pair is built.
   */
  override fun apply(t: Unit): Any =
    (dataStore.hardCodedCampaignPeriodDataSource as HardCodedCampaignPeriodDataSourceImpl).run {
      /*
        期間（非PSユーザー向け）
        - 2021-03-22T11:00:00 〜
        - 2021-04-01T11:00:00
        */
      val start = LocalDateTime.of(2021, 3, 22, 11, 0, 0)
      val end = LocalDateTime.of(2021, 4, 1, 11, 0, 0)
      start to end
    }
}
