/*
 * Draws a full-width section title row that can end in a small tappable link made of a label and a
 * right-arrow icon. Callers pass only a title for a plain header, or pass a label and a callback
 * together to add the trailing link.
 */
package com.torvera.android.activities.kaimono.viper.top.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray

@Composable
internal fun SectionHeader(title: String, navigationTitle: String? = null, onTapNavigation: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives the title whatever width is left after the link is measured, so a long
        // title wraps rather than pushing the link off screen.
        Text(
            text = title,
            style = TorveraTextStyle.large.black().bold(),
            modifier = Modifier
                .weight(1F)
                .padding(vertical = 8.dp),
        )
        // The navigation link is shown only when both its label and its action are given
        if (navigationTitle != null && onTapNavigation != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        onTapNavigation()
                    }
                    .height(IntrinsicSize.Min)
                    .padding(4.dp),
            ) {
                Text(
                    text = navigationTitle,
                    style = TorveraTextStyle.small.darkGray(),
                )

                // The null contentDescription leaves screen readers with only the label text, and
                // the 18dp dark gray arrow matches the small dark gray label.
                Icon(
                    painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = TorveraColor.darkGray,
                )
            }
        }
    }
}
