/*
 * Maps each search-result background kind to a colour resource, with a fixed order value from 0 to
 * 3.
 */
package com.torvera.android.activities.search.viper.searchresult.util

import com.torvera.android.activities.search.R

enum class BackgroundResourceEnum(val order: Int, val resourceId: Int) {
    NORMAL_BACKGROUND_COLOR(0, R.color.white),
    AD_BACKGROUND_COLOR(1, R.color.bg_light_gray),
    PS_BACKGROUND_COLOR(2, R.color.bg_light_gray),
    FOOT_BACKGROUND_COLOR(3, R.color.bg_gray)
}
