/*
 * Holds composable lambdas as top-level values, so every call site reuses the same lambda instance
 * instead of building a new one.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle

/*** SINGLETONS ***/

internal val emptyViewLambda: @Composable () -> Unit = {
    EmptyView()
}

/**
 * The RowScope receiver means this lambda can only be invoked as row content; it shows the
 * arrange-subfolder label in the small text style.
 */
internal val arrangeSubfolderLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.arrange_subfolder), style = TorveraTextStyle.small)
}
