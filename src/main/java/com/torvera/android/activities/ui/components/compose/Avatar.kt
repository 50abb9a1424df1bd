/*
 * Draws a user avatar from any Coil model, clipped to a circle and drawn with a thin
 * extra-light-gray border.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.ui.R

@Composable
fun Avatar(request: Any?, modifier: Modifier = Modifier) {
    // The same blank circle icon is used for the placeholder and the error image, so an avatar
    // that is still loading looks the same as one that failed.
    AsyncImage(
        model = request,
        contentDescription = "User icon",
        modifier = modifier
            .clip(CircleShape)
            .border(0.5.dp, color = TorveraColor.extraLightGray),
        placeholder = painterResource(R.drawable.blank_user_icon_circle),
        error = painterResource(R.drawable.blank_user_icon_circle)
    )
}
