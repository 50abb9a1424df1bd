/*
 * Defines the five spring launch dialogs as singleton objects, each with a string identifier, a
 * drawable resource and an action link. The identifier is also the SharedPreferences key that
 * Spring2021DialogDataStoreImpl checks for a shown flag, so renaming an identifier resets that
 * dialog's shown state. The two feature dialogs share the same image and link. The three promotion
 * dialogs differ only in image and in the position passed into their link.
 */
package com.torvera.android.activities.datasource.spring2021dialog

import com.torvera.android.activities.datasource.R
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.ReferenceSource

sealed class Spring2021DialogType {
    abstract val identifier: String
    abstract val imageResId: Int
    abstract val actionLink: String

    /**
     * This dialog matches FeatureDialogForPs except for its identifier, so each audience's shown
     * flag is tracked separately.
     */
    object FeatureDialogForNonPs : Spring2021DialogType() {
        override val identifier: String = "feature_non_ps"

        override val imageResId: Int = R.drawable.spring2021_launchdialog_featured

        /**
         * This is a getter, so the same link string is returned on every read without being
         * stored.
         */
        override val actionLink: String
            get() = "recipeapp://campaign/spring2021?referrer=startup_dialog"

    }

    object FeatureDialogForPs : Spring2021DialogType() {
        override val identifier: String = "feature_ps"

        override val imageResId: Int = R.drawable.spring2021_launchdialog_featured

        override val actionLink: String
            get() = "recipeapp://campaign/spring2021?referrer=startup_dialog"
    }

    object PsPromotionDialog1 : Spring2021DialogType() {
        override val identifier: String = "ps_promotion_1"
        override val imageResId: Int = R.drawable.spring2021_launchdialog_pspromotion_a

        /**
         * Computed once, when the object is first initialized, by building a KombuContext for the
         * first spring dialog position with the spring campaign label and converting its generated
         * scheme URI to a string.
         */
        override val actionLink: String =
            KombuContext(
                ReferenceSource.AppTop(ReferenceSource.AppTop.Position.SPRING_DIALOG_FIRST),
                KombuContext.AppealLabel.SpringCampaign,
                null
            ).generateTorveraSchemeUri(null).toString()
    }

    object PsPromotionDialog2 : Spring2021DialogType() {
        override val identifier: String = "ps_promotion_2"

        override val imageResId: Int = R.drawable.spring2021_launchdialog_pspromotion_b

        /**
         * This is built like the first promotion's link, but with the second spring dialog
         * position.
         */
        override val actionLink: String =
            KombuContext(
                ReferenceSource.AppTop(ReferenceSource.AppTop.Position.SPRING_DIALOG_SECOND),
                KombuContext.AppealLabel.SpringCampaign,
                null
            ).generateTorveraSchemeUri(null).toString()
    }

    object PsPromotionDialog3 : Spring2021DialogType() {
        override val identifier: String = "ps_promotion_3"

        override val imageResId: Int = R.drawable.spring2021_launchdialog_pspromotion_c

        /**
         * This is built like the first promotion's link, but with the third spring dialog
         * position.
         */
        override val actionLink: String =
            KombuContext(
                ReferenceSource.AppTop(ReferenceSource.AppTop.Position.SPRING_DIALOG_THIRD),
                KombuContext.AppealLabel.SpringCampaign,
                null
            ).generateTorveraSchemeUri(null).toString()
    }
}
