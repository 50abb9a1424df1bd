/*
 * Holds two fixed composable pieces for the top screen's search field, a placeholder text and a
 * leading icon, both drawn in the light gray color.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.lightGray

/**
 * Defined as a top-level val, so the same lambda instance is reused on every composition; the text
 * gets its gray from the lightGray() style.
 */
private val searchPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.kaimono_top_search_placeholder),
        style = TorveraTextStyle.default.lightGray(),
    )
}

/**
 * The icon is decorative (contentDescription is null), and its color comes from a light gray tint
 * filter.
 */
private val searchIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.torvera_symbols_24dp_search_outlined),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TorveraColor.lightGray),
    )
}
