/*
 * Tests GracePeriodStatusUseCaseImpl.fetch, which decides whether the user is InGracePeriod for a
 * product. It works from three inputs: the account's premium flag, the last time the grace-period
 * notice was confirmed, and the Google Play payment status. The fakes answer from mutable fields
 * of the test class, so one test changes those fields step by step and calls fetch again. The
 * payment store also counts how often its Maybe is subscribed. Each fetch blocks on the result at
 * the fixed time now.
 */
package com.torvera.android.activities.usecase.googleplaypaymentstatus

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.googleplayplaymentstatus.GooglePlayPaymentStatus
import com.torvera.android.activities.datastore.googleplayplaymentstatus.GooglePlayPaymentStatusDataStore
import com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory.GracePeriodNotificationConfirmedHistoryDataStore
import com.torvera.android.activities.models.UserId
import com.torvera.iab.models.ProductId
import io.reactivex.Completable
import io.reactivex.Maybe
import java.io.IOException
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** When the payment status shows a premium user in Google Play's grace period, and when it is not asked. */
class GracePeriodStatusUseCaseImplTest {

    /**
     * A fixed clock keeps the confirmation window exact, because every confirmation time is set
     * relative to it.
     */
    private val now = ZonedDateTime.parse("2024-05-10T12:00:00+09:00")
    private var premium = true
    private var confirmedAt: ZonedDateTime? = null
    /**
     * The payment status uses RxJava 3's Maybe, while the confirmed-history store uses RxJava 2
     * types, so each fake matches the interface it implements.
     */
    private var status: io.reactivex.rxjava3.core.Maybe<GooglePlayPaymentStatus> =
        io.reactivex.rxjava3.core.Maybe.just(GooglePlayPaymentStatus("monthly_sku", now, 6))
    private var statusReads = 0

    /**
     * Only the premium flag of cachedUser varies. Every login, logout and update call throws, so
     * the test fails loudly if fetch reaches one of them.
     */
    private val account = object : TorveraAccount {
        // A getter rather than a stored value, so a change to premium shows on the next fetch.
        override val cachedUser get() = TorveraUser(UserId(1), null, null, premium, emptyList(), null, null, false)
        override val userIdOrResourceOwnerId: UserId? = null
        override val deviceIdentifier = "device"
        override val userFlow = MutableSharedFlow<TorveraUser?>()
        override fun logoutCompletable(reason: TorveraAccount.LogoutReason) = unused()
        override fun loginBySignedPasswordAndUpdateUserData(username: String, password: String) = unused()
        override fun loginBySignedOpenidAndUpdateUserData(openid: String, provider: String) = unused()
        override fun loginWithSignedAuthorizationCodeAndUpdateUserData(code: String) = unused()
        override fun loginWithDeviceIdentifierAndUpdateUserData(identifier: String) = unused()
        override fun updateUserData() = unused()
        override fun updateUserDataOnBackground() = unused()
        override fun hasNoCredentials() = false
        override fun loginAvailable() = false
    }

    private fun unused(): Nothing = throw UnsupportedOperationException()

    private val useCase = GracePeriodStatusUseCaseImpl(
        object : GracePeriodNotificationConfirmedHistoryDataStore {
            // Empty until a confirmation time is set. The time is handed over as an Instant.
            override fun fetchConfirmedTime() = confirmedAt?.let { Maybe.just(it.toInstant()) } ?: Maybe.empty()
            override fun saveConfirmedTime() = Completable.complete()
        },
        account,
        object : GooglePlayPaymentStatusDataStore {
            // doOnSubscribe counts each read, so the test can tell whether fetch consulted the
            // payment status at all.
            override fun get() = status.doOnSubscribe { statusReads++ }
        },
    )

    private fun fetch() = useCase.fetch(now).blockingGet()

    @Test
    fun graceStatusNeedsPremiumAnOldConfirmationAndNotificationTypeSix() {
        // Premium, never confirmed, and a status with type 6 give a grace period for the status's
        // product id.
        assertEquals(GracePeriodStatus.InGracePeriod(ProductId("monthly_sku")), fetch())

        // A notice confirmed under three days ago is not shown again, and the status is not read.
        confirmedAt = now.minusDays(2)
        assertEquals(GracePeriodStatus.NotInGracePeriod, fetch())
        // The count is 1 after two fetches: the first read the status, and the second stopped at
        // the two-day-old confirmation without reading it.
        assertEquals(1, statusReads)
        confirmedAt = now.minusDays(4)
        // At four days the confirmation no longer blocks, so the cutoff lies between two and four
        // days, and the status is read again.
        assertEquals(GracePeriodStatus.InGracePeriod(ProductId("monthly_sku")), fetch())

        // Other notification types, no status and a failed read all mean no grace period.
        status = io.reactivex.rxjava3.core.Maybe.just(GooglePlayPaymentStatus("monthly_sku", now, 4))
        assertEquals(GracePeriodStatus.NotInGracePeriod, fetch())
        status = io.reactivex.rxjava3.core.Maybe.empty()
        assertEquals(GracePeriodStatus.NotInGracePeriod, fetch())
        status = io.reactivex.rxjava3.core.Maybe.error(IOException("offline"))
        assertEquals(GracePeriodStatus.NotInGracePeriod, fetch())

        // A free user is never in a grace period.
        premium = false
        status = io.reactivex.rxjava3.core.Maybe.just(GooglePlayPaymentStatus("monthly_sku", now, 6))
        // Even with a type 6 status, a non-premium account gives NotInGracePeriod.
        assertEquals(GracePeriodStatus.NotInGracePeriod, fetch())
    }
}
