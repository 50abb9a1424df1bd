/*
 * Decides whether to show the Thanks campaign dialog by chaining Rx gates, and stores the dates
 * those gates read. shouldDisplayDialog yields an empty Maybe when any gate fails: premium
 * account, the newcomer 48-hour offer, the feature pattern, the 90-day cooldown, recent activity
 * or purchase history. When every gate passes, it emits an offer end time. The cooldown only takes
 * effect after callers pass that time to saveLatestOfferEndTime, which latestCampaignStartTime
 * also reads.
 */
package com.torvera.android.activities.usecase.thankscampaign


import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.thankscampaign.ThanksCampaignDataStore
import com.torvera.android.activities.infra.toInstantOfSystemDefault
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase
import com.torvera.android.activities.userfeatures.ThanksUsingCampaignPattern
import com.torvera.android.activities.userfeatures.UserFeatures

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.rx3.awaitSingleOrNull
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import com.torvera.billing.rx.RxBillingClient

/**
 * THANKS キャンペーン使用の UseCase
 *
 * --- 表示条件 ---
 * - プレミアム会員ではない
 * - NewComer 48 Hour キャンペーンのオファー対象ではない
 * - ThanksUsingCampaignPattern が ENABLED
 * - 直近のオファー終了から3ヶ月以上経過している
 * - 14日以内に7回以上のフリーワード検索 or レシピ閲覧をしている
 * - 過去1度もプレミアム購入していない (購入履歴が無い)
 */
class ThanksCampaignUseCaseImpl @Inject constructor(
    private val userFeatures: UserFeatures,
    private val thanksCampaignDataStore: ThanksCampaignDataStore,
    private val newComer48HourCampaignUseCase: NewComer48HourCampaignUseCase,
    private val torveraAccount: TorveraAccount,
    private val rxBillingClient: RxBillingClient
) : ThanksCampaignUseCase {

    /**
     * Thanks キャンペーンのダイアログを表示するかどうかを決める
     *
     * 表示条件をすべて満たす場合、7日後の 23:59:59 をオファー終了時刻として返す
     */
    @Suppress("UNCHECKED_CAST")
    override fun shouldDisplayDialog(now: Instant): Maybe<Instant> {
        // プレミアム会員には表示しない
        return if (torveraAccount.cachedUser.isPremiumUser()) {
            // Premium accounts end the check here, and no other gate is queried.
            Maybe.empty<Instant>()
        } else {
            // Continues only when the newcomer 48-hour campaign emits false; a true or empty
            // result leaves the whole Maybe empty.
            val isInNewComer48HourTimeRangeSingle = newComer48HourCampaignUseCase
                .shouldOfferCampaign(now)
                .filter { !it }
            isInNewComer48HourTimeRangeSingle
                .flatMap {
                    // 1) THANKS キャンペーンをオファーするかどうか
                    val selectedThanksUsingCampaignPatternMaybe =
                        userFeatures.selectedPattern(ThanksUsingCampaignPattern.Query())
                            .filter { it == ThanksUsingCampaignPattern.ENABLED }
                    selectedThanksUsingCampaignPatternMaybe
                        .flatMap {
                            // 2) 直近のオファー終了から3ヶ月以上経過しているかどうか
                            Flowable.fromPublisher(thanksCampaignDataStore.getLatestOfferEndTime().toFlowable()).firstElement()
                                .switchIfEmpty(Maybe.just(Instant.MIN))
                                .filter {
                                now.isAfter(it.plusSeconds(NewComerCampaignOfferMaybeEndTimeWhenGranted)) // 直近3ヶ月間で付与されたか
                            }
                        }
                        .flatMap {
                            // 3) 過去14日間で 7回以上のレシピ閲覧 + フリーワード検索
                            Single.fromPublisher(thanksCampaignDataStore.searchDateList.toFlowable())
                                .filter {
                                    // Counts stored dates strictly inside the last 14 days; at
                                    // least 7 are required, the same value passed as the count
                                    // when registering.
                                    it.count {
                                        it.isAfter(now.minusSeconds(MaxSearchAndRecipeViewSec)) // 過去14日間で条件を満たすかどうか
                                    } >= MinSearchAndRecipeViewCount
                                }
                        }
                        .flatMap {
                            // 4) Purchase が無いこと
                            rxBillingClient.queryPurchaseHistory().filter {
                                // Any purchase history at all, even a single entry, blocks the
                                // offer.
                                it.isEmpty()
                            }
                        }
                        .map {
                            // Computed in the system default zone: a check at 14:00 on day D
                            // yields 23:59:59 on day D plus 7.
                            now
                                .toLocalDateTimeOfSystemDefault()
                                .withHour(23)
                                .withMinute(59)
                                .withSecond(59)
                                .plusDays(CampaignLimitInDays)
                                .toInstantOfSystemDefault()
                        }
                }
        }
    }

    /**
     * Records a search or recipe view at now, passing 7 as the count, equal to
     * MinSearchAndRecipeViewCount.
     */
    override fun registerSearchAndRecipeViewDate(now: Instant): Completable =
        Completable.fromPublisher(thanksCampaignDataStore.registerSearchAndRecipeViewDate(
            now = now,
            count = MaxSizeOfRecipeAndSearchDateList
        ).toFlowable<Unit>())

    override fun saveLatestOfferEndTime(endTime: Instant): Completable =
        Completable.fromPublisher(thanksCampaignDataStore.saveLatestOfferEndTime(endTime).toFlowable<Unit>())

    /**
     * Reads the pattern from the cache instead of the Rx query; returns null when the pattern is
     * not ENABLED or when no end time is stored.
     */
    override suspend fun latestCampaignStartTime(): ZonedDateTime? {
        val thanksUsingCampaignPattern = userFeatures.selectedPatternFromCache(
            ThanksUsingCampaignPattern.Query()
        )
        return if (thanksUsingCampaignPattern != ThanksUsingCampaignPattern.ENABLED) {
            null
        } else {
            // Subtracting 8 days from an end time of 23:59:59 on day D plus 7 gives 23:59:59 on
            // day D minus 1, one day before the check.
            thanksCampaignDataStore.getLatestOfferEndTime()
                .awaitSingleOrNull()?.atZone(ZoneId.systemDefault())
                ?.minusDays(7 + 1) // デフォルトでオファー表示される最大の日数 + 終了日のある日の1日分の猶予時間
        }
    }

    /**
     * The cooldown constant is 60·60·24·30·3 = 7,776,000 seconds, counting each month as 30 days.
     */
    companion object {
        internal const val MinSearchAndRecipeViewCount = 7
        private const val CampaignLimitInDays = 7L

        // 前回のオファー終了から再びオファーできるまでの期間 (90日間)
        private const val NewComerCampaignOfferMaybeEndTimeWhenGranted: Long =
            60 * 60 * 24 * 30 * 3

        /**
         * 60·60·24·14 = 1,209,600 seconds; the window starts at now minus this value and excludes
         * that instant.
         */
        private const val MaxSearchAndRecipeViewSec: Long =
            60 * 60 * 24 * 14 // 検索・レシピ閲覧の回数を数える期間
        /**
         * Ties the count passed at registration to the required count, so changing
         * MinSearchAndRecipeViewCount changes both.
         */
        private const val MaxSizeOfRecipeAndSearchDateList: Int =
            MinSearchAndRecipeViewCount
    }
}
