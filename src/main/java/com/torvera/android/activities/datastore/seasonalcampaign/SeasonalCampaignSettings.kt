/*
 * Defines the one campaign that SeasonalCampaignRepositoryImpl serves: two feature codes that gate
 * display, plus resource ids, a carousel map, splash events and launch dialogs with their time
 * windows. The repository filters these by flags, premium status and shown state but never alters
 * them, so content changes are made here.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import com.torvera.android.activities.datastore.R
import com.torvera.android.activities.datasource.sagasutabcontents.SagasuTabContent
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository.SeasonalCampaign
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.userfeatures.FeatureCode
import java.time.LocalDateTime

object SeasonalCampaignSettings {

    /**
     * An appeal label from KombuLogger's context types, passed as the appealLabel of the
     * search-result PS recommendation.
     */
    internal val seasonalCampaignAppealLabel = KombuLogger.KombuContext.AppealLabel.SeasonalCampaign(
        campaignName = "spring-campaign"
    )

    /**
     * The order of the dialog list matters. The repository returns the first unshown dialog whose
     * window contains the time, and the second window starts at the exact instant the first ends,
     * so at that instant the first dialog still wins if it has not been seen. Identifiers double
     * as SharedPreferences keys for shown state, so renaming one lets that dialog show again to
     * users who already saw it. recipeDetailBottomBanner is null, so the banner is never returned,
     * and the single carousel map entry is returned regardless of flags.
     */
    internal val activeCampaign = SeasonalCampaign(
        seasonalCampaignFeatureCode = FeatureCode.android_spring_campaign_2023,
        seasonalCampaignDialogFeatureCode = FeatureCode.android_spring_dialog_2023,
        recipeDetailBottomBanner = null,
        searchResultPsRecommendation = SeasonalCampaign.SearchResultPsRecommendation(
            containerBackgroundResourceId = R.drawable.spring2023_search_popularity_lp_bg,
            headerImageResourceId = R.drawable.spring2023_search_popularity_lp_top_image,
            footerImageResourceId = R.drawable.spring2023_search_popularity_lp_bottom_image,
            appealLabel = seasonalCampaignAppealLabel
        ),
        searchResultContainer = SeasonalCampaign.SearchResultContainer(
            freeTrialDaysDisplayInPopularityTab = SagasuTabContent.Companion.FreeTrialDays.SIXTY_DAYS
        ),
        searchResultCampaignCarousel = mapOf(
            "spring_carousel" to SeasonalCampaign.SearchResultCampaignCarousel(
                zeroYenCellImageResourceId = R.drawable.spring2023_search_result_top_carousel_headmark,
                backgroundResourceId = R.drawable.spring2023_search_result_carousel_bg,
                topRightImageResourceId = R.drawable.spring2023_search_result_top_carousel_right_icon,
                psIconStyle = SeasonalCampaign.SearchResultCampaignCarousel.PsIconStyle.WHITE_BORDER,
            )
        ),
        splashScreenEventList = listOf(
            SplashScreenEvent.SeasonalCampaign(
                "spring2023-android",
                R.layout.splash_seasonal_campaign,
                SplashScreenEvent.Target.ALL,
                SplashScreenEvent.Frequency.EVERY_TIME,
                LocalDateTime.of(2023, 3, 28, 11, 0, 0)..LocalDateTime.of(
                    2023,
                    4,
                    26,
                    11,
                    0,
                    0
                ),
                R.drawable.anniversary_25th_splash_logo,
                R.drawable.spring2023_splash_character,
                R.drawable.spring2023_splash_repeatable_bg
            )
        ),
        seasonalCampaignDialogType = listOf(
            SeasonalCampaign.SeasonalCampaignDialogType(
                identifier = "spring2023_ps_promotion_1",
                imageResId = R.drawable.spring2023_launchdialog_pspromotion_1_a,
                campaignNameForLog = "spring",
                displayPeriod = LocalDateTime.of(2023, 3, 28, 11, 0, 0)..LocalDateTime.of(
                    2023, 4, 19, 11, 0, 0
                )
            ),
            SeasonalCampaign.SeasonalCampaignDialogType(
                identifier = "spring2023_ps_promotion_2",
                imageResId = R.drawable.spring2023_launchdialog_pspromotion_2_a,
                campaignNameForLog = "spring",
                displayPeriod = LocalDateTime.of(2023, 4, 19, 11, 0, 0)..LocalDateTime.of(
                    2023, 4, 26, 11, 0, 0
                )
            )
        ),
    )
}
