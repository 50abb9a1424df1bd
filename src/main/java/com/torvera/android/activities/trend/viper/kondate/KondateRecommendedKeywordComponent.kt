/*
 * Draws one recommended keyword as a clickable square image with its name centered below it. A tap
 * anywhere in the column, image or text, reports the keyword's query together with the index the
 * caller passed in.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.types.tofu.customSize
import androidx.compose.material.Text
import coil.compose.AsyncImage

@Composable
fun KondateRecommendedKeywordComponent(
    item: PremiumKondateContract.Kondate.Section.RecommendedKeyword.Keyword,
    index: Int,
    onKondateRecommendedKeywordClickCallBack: (searchQuery: String, index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.clickable {
            // Sends item.query, not the item.name shown below, so the search text can differ from
            // the label; index is passed through unchanged.
            onKondateRecommendedKeywordClickCallBack(item.query, index)
        },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // customSize is called only when tofuImageParams is non-null, otherwise AsyncImage gets a
        // null model. The border comes before fillMaxWidth and aspectRatio(1f), so it outlines a
        // square as wide as the column. The later clip rounds the image itself with the same 8dp
        // corners.
        AsyncImage(
            item.tofuImageParams?.customSize("312x312c"),
            null,
            Modifier
                .border(
                    width = 1.dp,
                    color = TorveraColor.Citrus.darkMango,
                    shape = RoundedCornerShape(8.dp),
                )
                .fillMaxWidth()
                .aspectRatio(ratio = 1f)
                .clip(RoundedCornerShape(8.dp))
        )
        // The name text has no line limit, so a long name can make one cell taller than the others
        // in its row.
        Text(
            text = item.name,
            style = TorveraTextStyle.small.black(),
        )
    }
}
