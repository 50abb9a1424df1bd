/*
 * Shows a paged list of features as clickable cards, each with a thumbnail, a name and a short
 * description. The view model's paging flow is collected into lazy items and handed to
 * PagingLoadSurface, which also gets a network-error string and a screen name. One card is emitted
 * for each loaded index, followed by a trailing spacer. Tapping a card passes the feature's id
 * back to the view model.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.PagingLoadSurface
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.compose.widthInMaxUiWidth

@Composable
fun KaimonoFeatureListScreen(viewModel: KaimonoFeatureListContract.ViewModel) {
    // Collection follows the composition, and itemCount grows as each further page arrives from
    // the flow.
    val lazyPagingItems = viewModel.featuresFlow.collectAsLazyPagingItems()
    PagingLoadSurface(
        color = TorveraColor.white,
        lazyPagingItems = lazyPagingItems,
        reason = R.string.network_error,
        screenName = "KaimonoFeatureList"
    ) {
        // Reading lazyPagingItems[index] also tells the paging library which position is being
        // shown, which lets it load the next page. A null entry, such as a placeholder, renders
        // nothing for that index.
        items(lazyPagingItems.itemCount) { index ->
            lazyPagingItems[index]?.let { feature ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The outer box fills the width and centers its child, so a card capped by
                    // widthInMaxUiWidth sits in the middle of wide screens.
                    Box(modifier = Modifier.widthInMaxUiWidth()) {
                        FeatureListItem(
                            feature = feature,
                            onClick = viewModel::onKaimonoFeatureDetailPageRequested
                        )
                    }
                }
            }
        }
        // Each card pads only its top, so this 16dp spacer supplies the bottom margin after the
        // last card.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun FeatureListItem(feature: KaimonoFeatureListContract.Feature, onClick: (Long) -> Unit) {
    // Padding comes before the border, so the border is drawn inside the 16dp inset. The clip
    // before clickable keeps the press ripple and the image corners within the 8dp rounded shape.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .border(1.dp, TorveraColor.extraLightGray, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick(feature.id) },
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Coil loads the thumbnail asynchronously. The 16:9 ratio reserves the height before the
        // image arrives: a 328dp-wide card gets an image area about 184.5dp tall.
        Image(
            painter = rememberAsyncImagePainter(feature.thumbnail),
            contentDescription = feature.name,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        )

        // There is no top padding here because the parent's 12dp spacing already separates the
        // text from the image.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = feature.name,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TorveraTextStyle.large.black().bold(),
            )
            // The description is cut to two ellipsized lines, while the name above is kept to one.
            Text(
                text = feature.description,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TorveraTextStyle.default.darkGray(),
            )
        }
    }
}
