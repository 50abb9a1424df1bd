package com.torvera.android.activities.datasource.campaignperiod

import com.torvera.android.activities.userfeatures.Spring2021CampaignDialogPattern

import q1.a.c0.g

object Spring2021StartupDialogEnabledMapper : g<Spring2021CampaignDialogPattern, Boolean> {
  /**
   * True only for ENABLED. Every other dialog pattern maps to false.
   */
  override fun apply(t: Spring2021CampaignDialogPattern): Boolean = t == Spring2021CampaignDialogPattern.ENABLED
}
