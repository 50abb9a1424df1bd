/*
 * Pairs a startup dialog variant with a campaign type, and gives each variant a fixed string
 * identifier and a drawable resource for its logo.
 */
package com.torvera.android.activities.usecase.birthdaycoupon

import androidx.annotation.DrawableRes

import com.torvera.android.activities.usecase.R

data class StartupDialogContent(val dialogType: StartupDialogType, val campaignType: CampaignType) {
    /**
     * Each of the two constants sets its own lowercase identifier string and its own logo
     * drawable.
     */
    enum class StartupDialogType(val identifierForHakari: String, @DrawableRes val logoDrawableRes: Int) {
        NORMAL(
            identifierForHakari = "normal",
            logoDrawableRes = R.drawable.birthday_coupon_startup_dialog_normal
        ),
        END_SOON(
            identifierForHakari = "end_soon",
            logoDrawableRes = R.drawable.birthday_coupon_startup_dialog_end_soon
        ),
    }
}
