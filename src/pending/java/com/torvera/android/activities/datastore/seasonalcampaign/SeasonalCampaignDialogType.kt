/*
 * Defines the seasonal campaign startup dialogs. Each dialog carries its image, logging context,
 * action link and a yearly display window given as month and day. possibleDialogs filters the
 * fixed dialog list down to the ones whose window contains a given day. It returns nothing once
 * the display limit is reached.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import androidx.annotation.DrawableRes

import com.torvera.android.activities.datastore.R
import com.torvera.android.activities.puree.logger.KombuLogger

import dates.MonthAndDay

sealed class SeasonalCampaignDialogType {

    abstract val identifier: String

    @DrawableRes
    abstract val imageResId: Int

    abstract val kombuContext: KombuLogger.KombuContext

    abstract val actionLink: String

    /**
     * The period is a ClosedRange, so contains treats both its start and its end day as inside.
     */
    abstract fun getDisplayPeriod(): ClosedRange<MonthAndDay>

    abstract val campaignNameForLog: String

    /**
     * Returns this dialog when the day lies in its period and null otherwise, which lets callers
     * use mapNotNull.
     */
    internal fun possibleDialog(at: MonthAndDay): SeasonalCampaignDialogType? {
        if (getDisplayPeriod().contains(at)) {
            return this
        }
        return null
    }

    object PsPromotionDialog1 : SeasonalCampaignDialogType() {
        override val identifier: String = "summer2022_ps_promotion_1"
        override val imageResId: Int = R.drawable.summer2022_launchdialog_pspromotion_1_a
        override val kombuContext: KombuLogger.KombuContext = KombuLogger.KombuContext(
            referenceSource = KombuLogger.KombuContext.ReferenceSource.SeasonalCampaignStartupDialog,
            referenceIdentifier = SeasonalCampaignRepository.appealLabel
        )
        /**
         * kombuContext must be declared above actionLink. Object properties initialize in order,
         * so reordering them would read kombuContext before it is set.
         */
        override val actionLink: String = kombuContext.generateTorveraSchemeUri(null).toString()
        override val campaignNameForLog: String = "summer"

        override fun getDisplayPeriod(): ClosedRange<MonthAndDay> =
            MonthAndDay.of(7, 15)..MonthAndDay.of(8, 22)
    }

    object PsPromotionDialog2 : SeasonalCampaignDialogType() {
        override val identifier: String = "summer2022_ps_promotion_2"
        override val imageResId: Int = R.drawable.summer2022_launchdialog_pspromotion_2_a
        override val kombuContext: KombuLogger.KombuContext = KombuLogger.KombuContext(
            referenceSource = KombuLogger.KombuContext.ReferenceSource.SeasonalCampaignStartupDialog,
            referenceIdentifier = SeasonalCampaignRepository.appealLabel
        )
        /**
         * Derived from kombuContext in the same way, so the same ordering rule applies.
         */
        override val actionLink: String = kombuContext.generateTorveraSchemeUri(null).toString()
        override val campaignNameForLog: String = "summer"

        /**
         * This period starts on the day the first dialog's period ends. On that shared day both
         * dialogs are returned.
         */
        override fun getDisplayPeriod(): ClosedRange<MonthAndDay> =
            MonthAndDay.of(8, 22)..MonthAndDay.of(9, 1)
    }

    companion object {
        internal fun possibleDialogs(
            at: MonthAndDay,
            isLimitReached: Boolean,
            restrictedCount: Long
        ): List<SeasonalCampaignDialogType> {
            // Once the limit is reached, no dialog is offered, whatever the day.
            if (isLimitReached) {
                return emptyList()
            }
            // The result keeps the order of this list, so when both periods match,
            // PsPromotionDialog1 comes first.
            return listOf(
                PsPromotionDialog1,
                PsPromotionDialog2,
                ).mapNotNull {
                    it.possibleDialog(at)
                }
        }
    }
}
