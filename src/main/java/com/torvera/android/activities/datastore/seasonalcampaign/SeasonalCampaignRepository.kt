/*
 * Declares how seasonal campaign content is fetched for recipe detail, search results and the
 * splash screen, and how a startup dialog is chosen and then recorded as shown. The nested
 * SeasonalCampaign data class groups these placement settings under two feature codes, and its
 * nested types carry drawable resource ids and appeal labels. A caller gets a dialog type from
 * decideDialog for a given time, premium flag and user, then passes that same value to
 * markDialogShown once it has been displayed. SearchResultPsRecommendation can travel through a
 * Parcel, with its fields written and read in one fixed order.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.torvera.android.activities.datasource.sagasutabcontents.SagasuTabContent
import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.AppealLabel
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.ReferenceSource.SeasonalCampaignStartupDialog
import com.torvera.android.activities.userfeatures.FeatureCode

import java.time.LocalDateTime

interface SeasonalCampaignRepository {
    /**
     * A null result means no banner is given for this user state.
     */
    fun fetchRecipeDetailBottomBanner(isTrialUserOrMember: Boolean): SeasonalCampaign.RecipeDetailBottomBanner?
    fun fetchSearchResultPsRecommendation(): SeasonalCampaign.SearchResultPsRecommendation?
    fun fetchSearchResultContainer(): SeasonalCampaign.SearchResultContainer?
    fun fetchSearchResultCampaignCarousel(): Map<String, SeasonalCampaign.SearchResultCampaignCarousel>
    fun getSplashScreenEvents(): List<SplashScreenEvent>
    /**
     * Returns the dialog to show at the given moment, or null when none applies.
     */
    fun decideDialog(
        at: LocalDateTime,
        isPremium: Boolean,
        userId: UserId
    ): SeasonalCampaign.SeasonalCampaignDialogType?

    fun markDialogShown(campaignDialog: SeasonalCampaign.SeasonalCampaignDialogType)

    /**
     * Nullable placements are null when the campaign has none; the carousel map is keyed by
     * String.
     */
    data class SeasonalCampaign(
        val seasonalCampaignFeatureCode: FeatureCode,
        val seasonalCampaignDialogFeatureCode: FeatureCode,
        val recipeDetailBottomBanner: RecipeDetailBottomBanner?,
        val searchResultPsRecommendation: SearchResultPsRecommendation?,
        val searchResultContainer: SearchResultContainer?,
        val searchResultCampaignCarousel: Map<String, SearchResultCampaignCarousel>,
        val splashScreenEventList: List<SplashScreenEvent.SeasonalCampaign>,
        val seasonalCampaignDialogType: List<SeasonalCampaignDialogType>
    ) {
        data class SearchResultPsRecommendation(
            val containerBackgroundResourceId: Int,
            val headerImageResourceId: Int,
            val footerImageResourceId: Int,
            val appealLabel: AppealLabel
        ) : Parcelable {
            /**
             * No file descriptors are written, so no content flags are reported.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order must match the reads in createFromParcel: three ints, then the
             * appeal label.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeInt(containerBackgroundResourceId)
                    writeInt(headerImageResourceId)
                    writeInt(footerImageResourceId)
                    // writeParcelable requires AppealLabel to be Parcelable itself.
                    writeParcelable(appealLabel, flags)
                }
            }

            /**
             * Named CREATOR so the Android framework can find it when unparcelling.
             */
            companion object CREATOR : Parcelable.Creator<SearchResultPsRecommendation> {
                override fun createFromParcel(source: Parcel): SearchResultPsRecommendation {
                    return with(source) {
                        // Reads in write order; this class's loader resolves AppealLabel, and a
                        // null label read back makes the cast throw.
                        SearchResultPsRecommendation(
                            readInt(),
                            readInt(),
                            readInt(),
                            readParcelable<AppealLabel>(SearchResultPsRecommendation::class.java.classLoader) as AppealLabel
                        )
                    }
                }

                /**
                 * Entries start as null until the framework fills them.
                 */
                override fun newArray(size: Int): Array<SearchResultPsRecommendation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A plain class rather than a data class, so two instances compare equal only by
        // reference.
        class RecipeDetailBottomBanner(val imageResourceId: Int, val appealLabel: AppealLabel)

        data class SearchResultContainer(
            val freeTrialDaysDisplayInPopularityTab: SagasuTabContent.Companion.FreeTrialDays?
        )

        // Only the zero-yen cell image is required; the background and top-right images may be
        // null.
        data class SearchResultCampaignCarousel(
            @DrawableRes val zeroYenCellImageResourceId: Int,
            @DrawableRes val backgroundResourceId: Int?,
            @DrawableRes val topRightImageResourceId: Int?,
            val psIconStyle: PsIconStyle
        ) {
            enum class PsIconStyle {
                WHITE_BORDER,
                NO_BORDER
            }
        }

        // displayPeriod is closed, so both its start and end times count as inside; appealLabel
        // defaults to the label from SeasonalCampaignSettings.
        data class SeasonalCampaignDialogType(
            val identifier: String,
            @DrawableRes val imageResId: Int,
            val campaignNameForLog: String,
            val displayPeriod: ClosedRange<LocalDateTime>,
            val appealLabel: AppealLabel = SeasonalCampaignSettings.seasonalCampaignAppealLabel
        ) {
            /**
             * Rebuilt on every access from the fixed startup-dialog reference source and this
             * dialog's appeal label.
             */
            val kombuContext: KombuContext
                get() = KombuContext(SeasonalCampaignStartupDialog, appealLabel)
            /**
             * Each read builds a new KombuContext and converts its generated URI to a String with
             * a null argument.
             */
            val actionLink: String
                get() = kombuContext.generateTorveraSchemeUri(null).toString()
        }
    }
}
