/*
 * Offers the data store's next dialog candidate only to users who are not premium subscribers and
 * whose purchase history comes back empty; in every other case the Maybe completes empty.
 * markDisplayed passes the display time to the same data store.
 */
package com.torvera.android.activities.usecase.psintroductiondialog

import com.torvera.billing.rx.RxBillingClient
import com.torvera.android.activities.datastore.psintroductiondialog.PsIntroductionDialogContent
import com.torvera.android.activities.datastore.psintroductiondialog.PsIntroductionDialogDataStore
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import javax.inject.Inject

class PsIntroductionDialogUseCaseImpl @Inject constructor(
    private val dataStore: PsIntroductionDialogDataStore,
    private val billingClient: RxBillingClient
) : PsIntroductionDialogUseCase {

    override fun possibleDialog(time: Instant, isSubscribedToPremium: Boolean): Maybe<PsIntroductionDialogContent> =
        when {
            // Premium subscribers skip both the data store lookup and the billing query.
            isSubscribedToPremium -> Maybe.empty()
            else -> {
                // The candidate lookup runs on the calling thread as soon as possibleDialog is
                // called; only the billing query chain is moved to the io scheduler.
                val nextDialogCandidate = dataStore.getNextDialogCandidate(time)
                when (nextDialogCandidate) {
                    null -> Maybe.empty()
                    // Only offer the dialog when there is no purchase history
                    else -> Single.fromPublisher(billingClient.queryPurchaseHistory().toFlowable())
                        .flatMapMaybe { records ->
                            when (records.isEmpty()) {
                                true -> Maybe.just(nextDialogCandidate)
                                else -> Maybe.empty()
                            }
                        }.subscribeOn(Schedulers.io())
                }
            }
        }

    override fun markDisplayed(time: Instant) {
        dataStore.markDialogDisplayedAtTime(time)
    }
}
