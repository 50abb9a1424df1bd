/*
 * Lays out a category tile as a column with a cropped image on top and the category name centred
 * beneath it.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkMango
import com.torvera.android.activities.ui.types.tofu.customSize

@Composable
fun SearchRecipesCategoryCardContent(
    category: HonorContents.Category,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The model is the category's image params resized through customSize, or null when
        // tofuImageParams is null. The width and aspect-ratio modifiers still reserve the image
        // area in that case, so tiles keep equal heights.
        AsyncImage(
            model = category.tofuImageParams?.customSize("416x344"),
            contentDescription = "recipe image",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.21F),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // The size modifiers make this column take all the space left under the image. The
        // arrangement and alignment then centre the name both ways, inside 8dp side padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The name is capped at two centred lines. Longer names end in an ellipsis, so they
            // cannot push the tile taller.
            Text(
                text = category.name,
                style = TorveraTextStyle.small.bold().darkMango(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
