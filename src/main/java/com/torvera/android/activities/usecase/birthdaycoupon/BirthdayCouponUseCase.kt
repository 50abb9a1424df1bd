/*
 * Interface for birthday-coupon decisions: a startup dialog and a push-notification request, each
 * picked for a given date and returned as a Maybe, plus a suspending birth-month fetch.
 */
package com.torvera.android.activities.usecase.birthdaycoupon

import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonth

import java.time.ZonedDateTime

import io.reactivex.Maybe

interface BirthdayCouponUseCase {
    fun decideStartupDialog(currentDate: ZonedDateTime): Maybe<StartupDialogContent?>
    fun decideRegisterBirthdayPushNotifications(currentDate: ZonedDateTime): Maybe<PushNotificationRequest?>
    suspend fun fetchBirthMonthIfCampaignEnabled(): BirthOfMonth?
}
