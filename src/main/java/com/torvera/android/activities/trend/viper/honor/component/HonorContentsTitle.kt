/*
 * Shows a section heading: the title text in the large style, preceded by a small 19dp icon when
 * the title has an icon resource and the user is not premium. Both padding layers apply, with 16dp
 * on each side from the Box and 25dp above and 12dp below from the Row.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import androidx.compose.material.Text

@Composable
fun HonorContentsTitle(
    title: HonorContents.Title,
    isPremiumUser: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .widthInMaxUiWidth()
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(top = 25.dp, bottom = 12.dp)
                .fillMaxWidth()
        ) {
            // Premium users, and titles without an icon, get the text alone, starting at the row's
            // left edge. The icon's 8dp end padding only separates it from the text.
            if (title.iconRes != null && isPremiumUser.not()) {
                Image(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(19.dp),
                    painter = painterResource(id = title.iconRes!!),
                    contentDescription = "premium mark"
                )
            }

            Text(text = title.text, style = TorveraTextStyle.large)
        }
    }
}
