/*
 * Decides whether to offer a free-trial push, and which one, by passing the request through gates
 * in turn: premium status, time since the last push, the selected feature pattern, then purchase
 * history. Any gate can end the Maybe empty. Each later gate runs only if the earlier ones pass,
 * so the feature lookup and the billing query are skipped once an earlier gate rejects.
 * setLastPushedTime writes through the same data store whose lastPushedTime the 8-day gate reads.
 */
package com.torvera.android.activities.usecase.pushlaunchfromweb

import com.torvera.billing.rx.RxBillingClient
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.pushlaunchfromweb.PushLaunchFromWebDataStore
import com.torvera.android.activities.datastore.userfeatures.UserFeaturesDataStore
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import com.torvera.android.activities.usecase.R
import com.torvera.android.activities.userfeatures.DirectLaunchPushPattern2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.LocalDateTime
import javax.inject.Inject

class PushLaunchFromWebUseCaseImpl @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val userFeaturesDataStore: UserFeaturesDataStore,
    private val pushLaunchFromWebDataStore: PushLaunchFromWebDataStore,
    private val rxBillingClient: RxBillingClient,
) : PushLaunchFromWebUseCase {

    override fun fetchPushNotificationType(now: LocalDateTime): Maybe<PushLaunchFromWebContent> {
        // Reads the cached user when the method is called, before subscription, so a premium user
        // gets an empty Maybe without touching any store.
        if (torveraAccount.cachedUser.isPremiumUser()) return Maybe.empty()
        // Push again only once more than 8 days have passed since the last push
        return Single.fromPublisher(pushLaunchFromWebDataStore.lastPushedTime().toFlowable()).filter {
            // The check is strictly after. A last push at 10:00 on day 0, converted to
            // system-default local time, allows a new push only after 10:00 on day 8, not at
            // exactly that moment.
            now.isAfter(
                it.toLocalDateTimeOfSystemDefault().plusDays(8)
            )
        }.flatMap {
            // Looked up inside flatMap, so the pattern is read only once the time gate passes.
            when (userFeaturesDataStore.selectedPattern(DirectLaunchPushPattern2.Query())) {
                // The enabled patterns share the title and differ only in message, image and log
                // identifier. None sets an availability period.
                DirectLaunchPushPattern2.ENABLED_30_DAYS -> Maybe.just(
                    PushLaunchFromWebContent(
                        titleRes = R.string.push_launch_from_web_title,
                        messageRes = R.string.push_launch_from_web_30days_message,
                        drawableRes = R.drawable.push_direct_day30,
                        identifierForLog = "30days_free_trial",
                        availablePeriod = null,
                    )
                )
                DirectLaunchPushPattern2.ENABLED_60_DAYS -> Maybe.just(
                    PushLaunchFromWebContent(
                        titleRes = R.string.push_launch_from_web_title,
                        messageRes = R.string.push_launch_from_web_60days_message,
                        drawableRes = R.drawable.push_direct_day60,
                        identifierForLog = "60days_free_trial",
                        availablePeriod = null,
                    )
                )
                DirectLaunchPushPattern2.ENABLED_90_DAYS -> Maybe.just(
                    PushLaunchFromWebContent(
                        titleRes = R.string.push_launch_from_web_title,
                        messageRes = R.string.push_launch_from_web_90days_message,
                        drawableRes = R.drawable.push_direct_day90,
                        identifierForLog = "90days_free_trial",
                        availablePeriod = null,
                    )
                )
                // Empty here also skips the billing query. For an enabled pattern, the content is
                // emitted only when the purchase history list is empty.
                DirectLaunchPushPattern2.DISABLED -> Maybe.empty()
            }
        }.flatMap { content ->
            // Only users without any purchase history get the push
            Maybe.fromPublisher(rxBillingClient.queryPurchaseHistory().toFlowable()).filter { it.isEmpty() }.map { content }
        }
    }

    /**
     * Completes or fails along with the store's write. Any item that write emits is ignored.
     */
    override fun setLastPushedTime(instant: Instant): Completable =
        Completable.fromPublisher(pushLaunchFromWebDataStore.setLastPushedTime(instant).toFlowable<Unit>())

    companion object
}
