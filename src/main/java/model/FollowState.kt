/*
 * Each state pairs a label with theme attributes for background and text, which must be resolved
 * against a theme, and colour resources for stroke and ripple. FOLLOW and FOLLOW_BACK differ only
 * in label.
 */
package model

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ui.R

/** A follow button's state: its label and colours (the theme's [backgroundColorAttr] and [textColorAttr]). */
enum class FollowState(
    @StringRes val textRes: Int,
    @AttrRes val backgroundColorAttr: Int,
    @AttrRes val textColorAttr: Int,
    @ColorRes val strokeColorRes: Int,
    @ColorRes val rippleColorRes: Int,
) {
    FOLLOW(R.string.follow_button_dofollow, androidx.appcompat.R.attr.colorPrimary, android.R.attr.textColorPrimaryInverse, R.color.orange, R.color.white),
    FOLLOW_BACK(R.string.follow_button_follow_back, androidx.appcompat.R.attr.colorPrimary, android.R.attr.textColorPrimaryInverse, R.color.orange, R.color.white),
    /**
     * Uses the window background with primary text and an orange ripple.
     */
    FOLLOWING(R.string.follow_button_following, android.R.attr.colorBackground, android.R.attr.textColorPrimary, R.color.orange, R.color.orange),
}
