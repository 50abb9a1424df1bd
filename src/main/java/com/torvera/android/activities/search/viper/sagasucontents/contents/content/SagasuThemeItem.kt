/*
 * Holds one theme cell: its theme, label and icon resource ids, and the index reported on tap.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torvera.android.activities.consts.FoodItemConsts

internal data class SagasuThemeItem(
    val theme: FoodItemConsts.Theme,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val index: Int,
)
