package com.torvera.android.activities.datasource.campaignperiod

import com.torvera.android.activities.userfeatures.Spring2021CampaignPattern

import q1.a.c0.g

object Spring2021CampaignEnabledMapper : g<Spring2021CampaignPattern, Boolean> {
  /**
   * True only for ENABLED. Every other pattern maps to false.
   */
  override fun apply(value: Spring2021CampaignPattern): Boolean = value == Spring2021CampaignPattern.ENABLED
}
