/*
 * Draws a section header item as an image, loaded asynchronously from the item's URL, stacked
 * above its text, both centered on a full-width white background. The caller's modifier comes
 * first, so the full width, background and padding are applied after whatever it sets.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.center

@Composable
internal fun NoseruTopTabContentSectionHeaderWithIcon(
    content: NoseruTopContract.ScreenContent.TabContent.ViewItem.SectionHeaderWithIcon,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the white also fills the 24dp top and 12dp
    // bottom insets; spacedBy puts 12dp between the image and the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = TorveraColor.white)
            .padding(top = 24.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The painter is remembered per URL, so a recomposition does not restart the load, and the
        // null description marks the icon as decorative for accessibility services.
        Image(
            painter = rememberAsyncImagePainter(content.imageUrl),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
        )

        Text(
            text = content.text,
            style = TorveraTextStyle.large.black().center(),
        )
    }
}
