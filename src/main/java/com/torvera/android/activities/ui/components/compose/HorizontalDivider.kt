/*
 * Draws a thin, full-width horizontal rule in a light gray color taken from resources, placing any
 * caller-supplied modifier before the fixed width and height.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.R

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) {
    // At a screen density of 2.0, half a dp comes to one physical pixel.
    val splitHeightDP = 0.5.dp

    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(splitHeightDP),
        color = colorResource(id = R.color.extra_light_gray)
    )
}
