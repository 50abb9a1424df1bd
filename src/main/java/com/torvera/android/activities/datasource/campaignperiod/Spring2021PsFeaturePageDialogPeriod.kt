package com.torvera.android.activities.datasource.campaignperiod

import o1.j.e.g1.p.j

import q1.a.c0.g

import w1.d.a.f

class Spring2021PsFeaturePageDialogPeriod(
  private val dataStore: CampaignPeriodDataStoreImpl,
) : g<Unit, Any> {
  /**
   * Requires HardCodedCampaignPeriodDataSourceImpl, otherwise ClassCastException. Start and end
   * are rebuilt each call.
   */
  override fun apply(t: Unit): Any =
    (dataStore.hardCodedCampaignPeriodDataSource as HardCodedCampaignPeriodDataSourceImpl).run {
      /*
        期間（PSユーザー向け）
        - 2021-03-22T11:00:00 〜
        - 2021-04-26T11:00:00
        */
      val start = f.O(2021, 3, 22, 11, 0, 0)
      // Starts with the first non-PS dialog period and ends with the non-PS feature page period.
      val end = f.O(2021, 4, 26, 11, 0, 0)
      j.K0(start, end)
    }
}
