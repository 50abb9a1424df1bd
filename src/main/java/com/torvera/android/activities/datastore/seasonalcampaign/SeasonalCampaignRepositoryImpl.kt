/*
 * Decides which seasonal campaign content to return by combining the fixed activeCampaign in
 * SeasonalCampaignSettings with feature patterns from UserFeatures and shown flags from
 * SeasonalCampaignDialogShowStatusDataStore. The launch dialog, bottom banner, search container
 * and PS recommendation all require the campaign pattern to be ENABLED. The dialog also needs the
 * dialog pattern ENABLED, and the dialog and banner are withheld from premium users. Dialog choice
 * is stateful: decideDialog reads the shown flags and markDialogShown sets them.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository.SeasonalCampaign
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.userfeatures.FeatureCode
import com.torvera.android.activities.userfeatures.UserFeatureQuery
import com.torvera.android.activities.userfeatures.UserFeatures
import java.time.LocalDateTime
import javax.inject.Inject

class SeasonalCampaignRepositoryImpl @Inject constructor(
    private val userFeatures: UserFeatures,
    private val seasonalCampaignDialogShowStatusDataStore: SeasonalCampaignDialogShowStatusDataStore
) : SeasonalCampaignRepository {

    /**
     * Values for the dialog flag; query wraps any feature code in a UserFeatureQuery whose
     * fallbackPattern is DISABLED and whose create matches constants by their code.
     */
    enum class SeasonalCampaignDialogPattern(
        val code: String
    ) {
        ENABLED("enabled"),
        DISABLED("disabled");

        companion object {
            fun query(featureCode: FeatureCode): UserFeatureQuery<SeasonalCampaignDialogPattern> =
                object : UserFeatureQuery<SeasonalCampaignDialogPattern> {
                    override val featureCode: FeatureCode = featureCode
                    override val fallbackPattern: SeasonalCampaignDialogPattern = DISABLED

                    override fun create(code: String): SeasonalCampaignDialogPattern {
                        // first throws NoSuchElementException for any code other than enabled or
                        // disabled, here and in SeasonalCampaignPattern.
                        return SeasonalCampaignDialogPattern.values().first { it.code == code }
                    }
                }
        }
    }

    enum class SeasonalCampaignPattern(
        val code: String
    ) {
        ENABLED("enabled"),
        DISABLED("disabled");

        companion object {
            fun query(featureCode: FeatureCode): UserFeatureQuery<SeasonalCampaignPattern> =
                object : UserFeatureQuery<SeasonalCampaignPattern> {
                    override val featureCode: FeatureCode = featureCode
                    override val fallbackPattern: SeasonalCampaignPattern = DISABLED

                    override fun create(code: String): SeasonalCampaignPattern {
                        return SeasonalCampaignPattern.values().first { it.code == code }
                    }
                }
        }
    }

    /**
     * True only when the pattern selected for the active campaign's dialog feature code is
     * ENABLED.
     */
    private fun isCampaignDialogEnabledByUserFeatures(userFeatures: UserFeatures): Boolean {
        return userFeatures.selectedPatternFromCache(
            SeasonalCampaignDialogPattern.query(
                SeasonalCampaignSettings.activeCampaign.seasonalCampaignDialogFeatureCode
            )
        ) == SeasonalCampaignDialogPattern.ENABLED
    }

    private fun isCampaignEnabledByUserFeatures(userFeatures: UserFeatures): Boolean {
        return userFeatures.selectedPatternFromCache(
            SeasonalCampaignPattern.query(
                SeasonalCampaignSettings.activeCampaign.seasonalCampaignFeatureCode
            )
        ) == SeasonalCampaignPattern.ENABLED
    }

    // Returns the first dialog in its display period that has not been shown yet
    override fun decideDialog(
        at: LocalDateTime,
        isPremium: Boolean,
        userId: UserId
    ): SeasonalCampaign.SeasonalCampaignDialogType? =
        if (!isCampaignEnabledByUserFeatures(userFeatures) || !isCampaignDialogEnabledByUserFeatures(
                userFeatures
            )
        ) {
            // Either flag being off, or a premium user in the next branch, yields no dialog
            // whatever the date or shown flags.
            null
        } else if (isPremium) {
            null
        } else {
            val candidates =
                SeasonalCampaignSettings.activeCampaign.seasonalCampaignDialogType.filter {
                    // Ranges built with .. are closed, so the start and end instants both count as
                    // inside.
                    it.displayPeriod.contains(at)
                }
            // At the instant one configured window ends and the next begins, both windows match,
            // and list order picks the earlier dialog unless it is already shown. The same dialog
            // is returned on later calls until markDialogShown records it.
            candidates.firstOrNull { seasonalCampaignDialogShowStatusDataStore.isDialogAlreadyShown(it.identifier).not() }
        }

    override fun fetchRecipeDetailBottomBanner(isPremium: Boolean): SeasonalCampaign.RecipeDetailBottomBanner? =
        if (!isCampaignEnabledByUserFeatures(userFeatures)) {
            null
        } else if (isPremium) {
            null
        } else {
            // This is set to null in SeasonalCampaignSettings, so even enabled non-premium users
            // get null.
            SeasonalCampaignSettings.activeCampaign.recipeDetailBottomBanner
        }

    /**
     * Not gated by flags or premium status, unlike the container and recommendation below.
     */
    override fun fetchSearchResultCampaignCarousel(): Map<String, SeasonalCampaign.SearchResultCampaignCarousel> =
        SeasonalCampaignSettings.activeCampaign.searchResultCampaignCarousel

    /**
     * Checks the campaign flag only; premium status does not matter here.
     */
    override fun fetchSearchResultContainer(): SeasonalCampaign.SearchResultContainer? {
        return if (isCampaignEnabledByUserFeatures(userFeatures)) {
            SeasonalCampaignSettings.activeCampaign.searchResultContainer
        } else {
            null
        }
    }

    override fun fetchSearchResultPsRecommendation(): SeasonalCampaign.SearchResultPsRecommendation? {
        return if (isCampaignEnabledByUserFeatures(userFeatures)) {
            SeasonalCampaignSettings.activeCampaign.searchResultPsRecommendation
        } else {
            null
        }
    }

    /**
     * Not gated; each event carries its own date range, target and frequency.
     */
    override fun getSplashScreenEvents(): List<SplashScreenEvent> =
        SeasonalCampaignSettings.activeCampaign.splashScreenEventList

    /**
     * The flag is keyed by identifier, so dialogs that share an identifier also share one shown
     * state.
     */
    override fun markDialogShown(dialogType: SeasonalCampaign.SeasonalCampaignDialogType) {
        seasonalCampaignDialogShowStatusDataStore.setDialogShown(dialogType.identifier)
    }
}
