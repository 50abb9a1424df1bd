/*
 * Draws a full-width, 44dp-high outlined button with a white background and a thin gray border,
 * inset from the screen edges. The button only forwards taps to the caller through onClick.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth

/**
 * Both parameters have defaults, which lets the Preview annotation render this composable on its
 * own. The default onClick does nothing.
 */
@Preview
@Composable
fun SearchRecipesSearchBar(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then widthInMaxUiWidth, then the padding. The padding
    // adds 16dp on each side and 10dp below, so the button sits inset with space under it.
    Box(
        modifier = modifier
            .widthInMaxUiWidth()
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 10.dp)
    ) {
        // The button fills the Box's padded width. It stays flat with no elevation and zero
        // content padding, and rises to 4dp only while pressed.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = TorveraColor.White,
                contentColor = TorveraColor.Gray,
                disabledContentColor = TorveraColor.LightGray,
            ),
            contentPadding = PaddingValues(0.dp),
            border = BorderStroke(1.dp, TorveraColor.Gray),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 4.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(4.dp),
        ) {

        }

    }
}
