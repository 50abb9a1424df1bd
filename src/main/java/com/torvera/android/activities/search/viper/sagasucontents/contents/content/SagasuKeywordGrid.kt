/*
 * Shows a list of keyword tiles as an image grid and reports taps. SagasuKeywordGrid splits
 * KeywordGridList.itemList into rows and hands each item to SagasuKeywordItem. That tile layers
 * three things: a cropped image, a dark translucent overlay, and the keyword drawn by a classic
 * TextView. Tapping a tile calls onClickKeyword with that tile's own item. The component keeps no
 * state, so the tiles come only from the list that is passed in.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents.content

import android.graphics.Typeface
import android.os.Build
import android.graphics.text.LineBreakConfig
import android.view.View.TEXT_ALIGNMENT_CENTER
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.contents.SagasuContentsContract.SagasuContents.KeywordGridList
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.types.tofu.customSize

/**
 * キーワードを3個ずつの行に分けて並べるグリッド
 */
@Composable
fun SagasuKeywordGrid(
    keywords: KeywordGridList,
    onClickKeyword: (KeywordGridList.KeywordGridItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before clip, so the rounded 8dp corners are cut inside the 16dp margin and not
    // at the outer edge.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // For example, 7 items give rows of 3, 3 and 1, and 0 items give no rows at all.
        val rows = keywords.itemList.chunked(3)

        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The weight is shared only among the items present in this row. A last row with a
                // single item therefore spans the full width, and because of the aspect ratio it
                // is also taller.
                for (item in row) {
                    SagasuKeywordItem(
                        item = item,
                        onClickKeyword = onClickKeyword,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

@Composable
private fun SagasuKeywordItem(
    item: KeywordGridList.KeywordGridItem,
    onClickKeyword: (KeywordGridList.KeywordGridItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The height follows from the weighted width at a ratio of 9 to 7, so a width of 90dp gives a
    // height of 70dp.
    Box(
        modifier = modifier
            .aspectRatio(9f / 7f)
            .clickable {
                onClickKeyword(item)
            },
    ) {
        // Crop scaling fills the whole tile and cuts off any overflow. The keyword doubles as the
        // image's accessibility description.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.tofuImageParams.customSize("m"))
                .crossfade(true)
                .build(),
            contentDescription = item.keyword,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // This overlay sits on top of the image and dims it behind the white text, which has a
        // shadow.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.3f)
                .background(TorveraColor.Black_0d7)
        )

        // The factory runs once per view and sets the style. The update block sets the text again
        // whenever the item changes.
        AndroidView(
            factory = { context ->
                AppCompatTextView(context).apply {
                    // On older versions this setting is skipped and the default line breaking
                    // applies.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 以降でのみ使える TextView の設定
                        lineBreakWordStyle = LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE
                    }

                    // Setting the text here covers the first layout. Later keyword changes reach
                    // the view only through the update block.
                    text = item.keyword
                    // This setter interprets the value in sp.
                    textSize = 17f
                    textAlignment = TEXT_ALIGNMENT_CENTER
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    // The shadow has a blur radius of 6 and is offset 4 right and 4 down, in
                    // pixels.
                    setShadowLayer(6f, 4f, 4f, ContextCompat.getColor(context, R.color.black))
                }
            },
            update = { view ->
                view.text = item.keyword
            },
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 6.dp),
        )
    }
}
