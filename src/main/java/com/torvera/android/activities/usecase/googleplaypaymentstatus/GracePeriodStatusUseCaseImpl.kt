package com.torvera.android.activities.usecase.googleplaypaymentstatus

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.googleplayplaymentstatus.GooglePlayPaymentStatusDataStore
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import com.torvera.iab.models.ProductId

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import jj.g_2
import jj.k_2
import jj.v_2

import mj.h_2
import mj.p_2

import yi.i_2
import yi.t_2

class GracePeriodStatusUseCaseImpl(
    private val gracePeriodNotificationConfirmedHistoryDataStore: GracePeriodNotificationConfirmedHistoryDataStore,
    private val torveraAccount: TorveraAccount,
    private val googlePlayPaymentStatusDataStore: GooglePlayPaymentStatusDataStore,
) : GracePeriodStatusUseCase {

    override fun fetch(now: ZonedDateTime): t_2<GracePeriodStatus> {
        // Only premium users read the stored confirmation time; others take the
        // PsUserRequiredException path instead.
        val confirmedTime: i_2<Instant> = if (torveraAccount.getCachedUser().isPremiumUser()) {
            gracePeriodNotificationConfirmedHistoryDataStore.fetchConfirmedTime()
        } else {
            g_2(PsUserRequiredException)
        }
        // An epoch of -1 stands for "no confirmation recorded yet".
        val confirmedTimeOrDefault = v_2(confirmedTime, t_2.g(Instant.ofEpochMilli(-1)))
        val status = h_2(confirmedTimeOrDefault) { confirmedTimeInstant ->
            val zonedConfirmedTime = ZonedDateTime.ofInstant(confirmedTimeInstant, ZoneId.systemDefault())
            // The payment status is read only when there is no confirmation or it is over three
            // days old. For example, a confirmation at day 1, 10:00 rechecks only after day 4,
            // 10:00.
            if (confirmedTimeInstant.toEpochMilli() == -1L || now.isAfter(zonedConfirmedTime.plusDays(3))) {
                k_2(googlePlayPaymentStatusDataStore.get()) {
                    // Only notification type 6 counts as in grace.
                    if (it.notificationType == 6) {
                        t_2.g(GracePeriodStatus.InGracePeriod(ProductId(it.skuId)))
                    } else {
                        t_2.g(GracePeriodStatus.NotInGracePeriod)
                    }
                }
            } else {
                t_2.g(GracePeriodStatus.NotInGracePeriod)
            }
        }
        return p_2(status, null, GracePeriodStatus.NotInGracePeriod)
    }

    companion object
}
