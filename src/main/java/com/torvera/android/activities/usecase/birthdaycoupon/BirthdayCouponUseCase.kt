package com.torvera.android.activities.usecase.birthdaycoupon

import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonth

import java.time.ZonedDateTime

import ri.i_2

interface BirthdayCouponUseCase {
    /**
     * The current date is a parameter, so callers fix the instant and zone the decision uses.
     */
    fun decideStartupDialog(currentDate: ZonedDateTime): i_2<StartupDialogContent?>
    fun decideRegisterBirthdayPushNotifications(currentDate: ZonedDateTime): i_2<PushNotificationRequest?>
    suspend fun fetchBirthMonthIfCampaignEnabled(): BirthOfMonth?
}
