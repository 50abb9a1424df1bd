/*
 * Builds the trend tab's content list and its ad request for the presenter. Fetched contents are
 * first translated into contract items. The first image banner in the trend slot may then be
 * swapped for a personalized offer banner chosen for the current time. When no offer applies, the
 * list passes through unchanged. Offer kinds map to in-app banners with drawables and
 * tracking-tagged links, and ad requests ask for the top-middle slot only for non-premium users.
 */
package com.torvera.android.activities.trend.viper.top

import android.net.Uri

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContentsDataStore
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.datastore.usageperiod.UsagePeriodCouponType
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore

import io.reactivex.Maybe
import io.reactivex.Single

import org.threeten.bp.Instant

import javax.inject.Inject

class TrendContentsInteractor @Inject constructor(
    private val activity: FragmentActivity,
    private val serverSettings: ServerSettings,
    private val trendContentsDataStore: TrendContentsDataStore,
    private val personalizedOfferUseCase: PersonalizedOfferUseCase,
    private val adViewDataStore: AdViewDataStore,
    private val torveraAccount: TorveraAccount,
    private val inAppNotificationDataStore: InAppNotificationDataStore,
) : TrendContentsContract.Interactor, TrendContentsTranslator {

    companion object {
        /**
         * Covers every coupon type, so adding a new coupon type will not compile until it is given
         * a banner drawable here.
         */
        private fun UsagePeriodCouponType.bannerDrawable(): Int = when (this) {
            UsagePeriodCouponType.ONE_MONTH -> R.drawable.usage_period_1month_idea_banner
            UsagePeriodCouponType.HUNDRED_DAY -> R.drawable.usage_period_100day_idea_banner
            UsagePeriodCouponType.SIX_MONTH -> R.drawable.usage_period_6month_idea_banner
            UsagePeriodCouponType.ONE_YEAR -> R.drawable.usage_period_1year_idea_banner
            UsagePeriodCouponType.TWO_YEAR -> R.drawable.usage_period_2year_idea_banner
            UsagePeriodCouponType.THREE_YEAR -> R.drawable.usage_period_3year_idea_banner
            UsagePeriodCouponType.LONG_YEAR -> R.drawable.usage_period_long_year_idea_banner
        }
    }

    // Replaces the image banner slot with a personalized offer banner, if one is available.
    private fun insertPersonalizedOffer(contents: List<TrendContentsContract.TrendContents>): Single<List<TrendContentsContract.TrendContents>> {
        // Only the first image banner with the trend content id is replaced. For example, with [A,
        // that banner, B] the index is 1 and the result is [A, offer, B].
        val insertIndex =
            contents.indexOfFirst { it is TrendContentsContract.TrendContents.ImageBanner && it.contentId == "trend_android_image_banner" }
        // With no such slot, the offer lookup is skipped entirely and the list is returned as is.
        if (insertIndex == -1) return Single.just(contents)

        // True when any slot banner carries the birthday banner id. The use case receives this
        // flag when picking the highest priority offer kind.
        val isBirthday = contents.any { content ->
            content is TrendContentsContract.TrendContents.ImageBanner &&
                content.contentId == "trend_android_image_banner" &&
                content.bannerId == "iab_birthday_ps_banner"
        }

        // The list is copied before the slot is overwritten, so the caller's list is not changed.
        // An empty offer falls back to the original list, but an error from the lookup is not
        // caught here and fails the whole fetch.
        return personalizedOfferBanner(isBirthday)
            .map<List<TrendContentsContract.TrendContents>> { banner ->
                contents.toMutableList().apply {
                    set(insertIndex, banner)
                }
            }
            .switchIfEmpty(Single.just(contents))
    }

    /**
     * Reads the clock on each call, so every fetch ranks offers against the current time. An empty
     * kind stays empty, and a found kind is expanded into a banner.
     */
    private fun personalizedOfferBanner(isBirthday: Boolean) =
        personalizedOfferUseCase.getHighestPriorityBannerKind(
            Instant.now(),
            isBirthday
        ).flatMap { it.mapOfferKindToBanner() }

    /**
     * Every kind except the login birthday yields exactly one banner. The new-comer and thanks
     * kinds build their links from tracking contexts for the top image banner position, while the
     * in-app birthday kind uses its own link unchanged.
     */
    private fun PersonalizedOfferUseCase.OfferKind.mapOfferKindToBanner(): Maybe<TrendContentsContract.TrendContents.InAppImageBanner> =
        when (this) {
            PersonalizedOfferUseCase.OfferKind.NewComer -> {
                val drawable = R.drawable.trend_new_comer_48hours_banner
                val landingPageUrl = KombuContext(
                    KombuContext.ReferenceSource.TrendTabTop(KombuContext.ReferenceSource.TrendTabTop.Position.TOP_IMAGE_BANNER),
                    KombuContext.AppealLabel.NewComer48HourCampaign
                ).generateTorveraSchemeUri(KombuContext.LpType.NEWCOMER_48HOUR.value).toString()
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        bannerId = "newcomer_timesale",
                        imageResourceId = drawable,
                        link = landingPageUrl,
                    )
                )
            }
            PersonalizedOfferUseCase.OfferKind.ThanksUsing -> {
                val drawable = R.drawable.trend_thanks_using_banner
                val landingPageUrl = KombuContext(
                    KombuContext.ReferenceSource.TrendTabTop(KombuContext.ReferenceSource.TrendTabTop.Position.TOP_IMAGE_BANNER),
                    KombuContext.AppealLabel.ThanksCampaign
                ).generateTorveraSchemeUri("thanks_using").toString()
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        bannerId = "thanks_using",
                        imageResourceId = drawable,
                        link = landingPageUrl,
                    )
                )
            }
            is PersonalizedOfferUseCase.OfferKind.InAppBirthday -> {
                val drawable = R.drawable.trend_in_app_birthday_banner
                val linkUrl = link
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        bannerId = "in_app_birthday_coupon",
                        imageResourceId = drawable,
                        link = linkUrl,
                    )
                )
            }
            // The login birthday kind yields no banner, so the original image banner slot is
            // kept.
            PersonalizedOfferUseCase.OfferKind.LoginBirthday -> {
                Maybe.empty()
            }
            is PersonalizedOfferUseCase.OfferKind.UsagePeriod -> {
                // The banner id embeds the coupon's logging identifier; for example, an identifier
                // abc gives in_app_usage_period_coupon_abc.
                val campaignId = "in_app_usage_period_coupon_${coupon.identifierForLogging}"
                val drawable = coupon.bannerDrawable()
                // Unlike the other kinds, tracking parameters are appended to the coupon's own
                // scheme link instead of a new link being generated.
                val linkUrl = KombuLogger.appendKombuParamsToUri(
                    Uri.parse(coupon.torveraSchemeLink),
                    KombuContext(
                        KombuContext.ReferenceSource.TrendTabTop(KombuContext.ReferenceSource.TrendTabTop.Position.TOP_IMAGE_BANNER),
                        KombuContext.AppealLabel.UsagePeriodCoupon
                    )
                ).toString()
                Maybe.just(
                    TrendContentsContract.TrendContents.InAppImageBanner(
                        bannerId = campaignId,
                        imageResourceId = drawable,
                        link = linkUrl
                    )
                )
            }
        }

    /**
     * Translation has to run before insertion, because the slot search matches translated image
     * banner items.
     */
    override fun fetchTrendContents(): Single<List<TrendContentsContract.TrendContents>> =
        trendContentsDataStore.getContents()
            .translate()
            .flatMap { insertPersonalizedOffer(it) }

    override fun requestAd(): Single<TrendContentsContract.FetchedAds> {
        val user = torveraAccount.cachedUser
        // Premium users get an empty slot list, yet the request is still sent with their account
        // id.
        val adUnitIds = if (user.isPremiumUser) {
            emptyList()
        } else {
            listOf(AdConsts.ideaTopMiddle)
        }

        val query = AdsApiQuery(
            slots = adUnitIds,
            accountId = user?.id
        )
        // The fetched map is read under the top-middle slot's key whether or not that slot was
        // requested, and the result is built from whatever that lookup returns.
        return adViewDataStore.requestAds(activity, query)
            .map { adUnits ->
                TrendContentsContract.FetchedAds(
                    adUnits[AdConsts.ideaTopMiddle.key]
                )
            }
    }
}
