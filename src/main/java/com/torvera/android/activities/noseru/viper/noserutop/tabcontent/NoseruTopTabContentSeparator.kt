/*
 * Draws a horizontal divider whose thickness comes from the item's dp value and whose color is
 * transparent or white, so it acts either as empty spacing or as a white band.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract
import com.torvera.android.activities.ui.components.compose.TorveraColor

@Composable
internal fun NoseruTopTabContentSeparator(content: NoseruTopContract.ScreenContent.TabContent.ViewItem.Separator) {
    Divider(
        color = when (content.isTransparentBackground) {
            true -> TorveraColor.transparent
            false -> TorveraColor.white
        },
        thickness = content.heightDp.dp,
    )
}
