package com.torvera.android.activities.datastore.seasonalcampaign

import com.torvera.android.activities.datastore.R
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository.SeasonalCampaign
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.userfeatures.FeatureCode
import java.time.LocalDateTime

/**
 * Holds every value that changes per campaign.
 */
object SeasonalCampaignSettings {

    internal val seasonalCampaignAppealLabel = KombuLogger.KombuContext.AppealLabel.SeasonalCampaign(
        campaignId = "spring-campaign"
    )

    /**
     * recipeDetailBottomBanner is null, so fetchRecipeDetailBottomBanner returns null even with
     * the campaign enabled.
     */
    internal val activeCampaign = SeasonalCampaign(
        seasonalCampaignFeatureCode = FeatureCode.android_spring_campaign_2023,
        seasonalCampaignDialogFeatureCode = FeatureCode.android_spring_dialog_2023,
        recipeDetailBottomBanner = null,
        searchResultPsRecommendation = SeasonalCampaign.SearchResultPsRecommendation(
            backGroundImageId = R.drawable.spring2023_search_popularity_lp_bg,
            topImageId = R.drawable.spring2023_search_popularity_lp_top_image,
            mainVisualImageId = R.drawable.spring2023_search_popularity_lp_bottom_image,
            appealLabel = seasonalCampaignAppealLabel
        ),
        searchResultContainer = SeasonalCampaign.SearchResultContainer(
            freeTrialDays = SagasuSearchResultsTabContent.Companion.FreeTrialDays.SIXTY_DAYS
        ),
        searchResultCampaignCarousel = mapOf(
            "spring_carousel" to SeasonalCampaign.SearchResultCampaignCarousel(
                titleHeadImageId = R.drawable.spring2023_search_result_top_carousel_headmark,
                backgroundImageId = R.drawable.spring2023_search_result_carousel_bg,
                psIconImageId = R.drawable.spring2023_search_result_top_carousel_right_icon,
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
                imageId = R.drawable.spring2023_launchdialog_pspromotion_1_a,
                keyGroup = "spring",
                displayPeriod = LocalDateTime.of(2023, 3, 28, 11, 0, 0)..LocalDateTime.of(
                    2023, 4, 19, 11, 0, 0
                )
            ),
            SeasonalCampaign.SeasonalCampaignDialogType(
                identifier = "spring2023_ps_promotion_2",
                imageId = R.drawable.spring2023_launchdialog_pspromotion_2_a,
                keyGroup = "spring",
                displayPeriod = LocalDateTime.of(2023, 4, 19, 11, 0, 0)..LocalDateTime.of(
                    2023, 4, 26, 11, 0, 0
                )
            )
        ),
    )
}
