/*
 * Decides whether a premium user should see a Google Play grace-period notice. It reads when the
 * user last confirmed the notice and skips the payment lookup for three days after that. Otherwise
 * it reads the stored payment status and maps it to GracePeriodStatus. Every failure, including a
 * non-premium user, yields NotInGracePeriod.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.googleplayplaymentstatus.GooglePlayPaymentStatusDataStore
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import com.torvera.iab.models.ProductId

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import io.reactivex.Maybe
import io.reactivex.Single

class GracePeriodStatusUseCaseImpl(
    private val gracePeriodNotificationConfirmedHistoryDataStore: GracePeriodNotificationConfirmedHistoryDataStore,
    private val torveraAccount: TorveraAccount,
    private val googlePlayPaymentStatusDataStore: GooglePlayPaymentStatusDataStore,
) : GracePeriodStatusUseCase {

    override fun fetch(now: ZonedDateTime): Single<GracePeriodStatus> {
        // Non-premium users get an error here, which onErrorReturnItem below turns into
        // NotInGracePeriod.
        val confirmedTime: Maybe<Instant> = if (torveraAccount.cachedUser.isPremiumUser()) {
            gracePeriodNotificationConfirmedHistoryDataStore.fetchConfirmedTime()
        } else {
            Maybe.error(PsUserRequiredException)
        }
        // An epoch of -1 stands for "no confirmation recorded yet".
        val confirmedTimeOrDefault = confirmedTime.switchIfEmpty(Single.just(Instant.ofEpochMilli(-1)))
        val status = confirmedTimeOrDefault.flatMap<GracePeriodStatus> { confirmedTimeInstant ->
            val zonedConfirmedTime = ZonedDateTime.ofInstant(confirmedTimeInstant, ZoneId.systemDefault())
            // With a confirmation at noon on the 10th in the system zone, the result is
            // NotInGracePeriod up to and including noon on the 13th; after that, the payment
            // status is read.
            if (confirmedTimeInstant.toEpochMilli() == -1L || now.isAfter(zonedConfirmedTime.plusDays(3))) {
                // An empty payment-status source makes fromPublisher fail, which also ends as
                // NotInGracePeriod.
                Single.fromPublisher(googlePlayPaymentStatusDataStore.get().toFlowable()).flatMap<GracePeriodStatus> {
                    // Only notificationType 6 counts as grace; the productId is built from the
                    // stored skuId.
                    if (it.notificationType == 6) {
                        Single.just(GracePeriodStatus.InGracePeriod(ProductId(it.skuId)))
                    } else {
                        Single.just(GracePeriodStatus.NotInGracePeriod)
                    }
                }
            } else {
                Single.just(GracePeriodStatus.NotInGracePeriod)
            }
        }
        return status.onErrorReturnItem(GracePeriodStatus.NotInGracePeriod)
    }

    companion object
}
