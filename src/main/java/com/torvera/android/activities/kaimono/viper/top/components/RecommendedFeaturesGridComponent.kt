/*
 * Lays out recommended feature tiles as a grid, with one Row per inner list and one equal-weight
 * cell per entry. Cells in a row are spaced 8dp apart. A non-null entry renders a tile from its id
 * and thumbnail, and tapping it reports that id through onTapRecommendedFeature. A null entry
 * renders a blank 16:9 cell instead.
 */
package com.torvera.android.activities.kaimono.viper.top.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract

@Composable
fun RecommendedFeaturesGridComponent(
    nestedFeatures: List<List<KaimonoTopContract.Feature?>>,
    onTapRecommendedFeature: (Long) -> Unit
) {
    // Rows are stacked with no spacing between them. Cell width depends on each row's own length,
    // so rows of different lengths get different widths. For example, two entries each take half
    // the row minus 4dp, while three entries each take a third minus about 5.3dp.
    nestedFeatures.forEach { features ->
        Row(
            horizontalArrangement= Arrangement.spacedBy(8.dp)
        ) {
            features.forEach { feature ->
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    if (feature != null) {
                        FeatureTileComponent(
                            feature.id,
                            feature.thumbnailUrl,
                            onTapRecommendedFeature
                        )
                    } else {
                        // Empty 16:9 cell keeps the grid aligned
                        Box(modifier = Modifier.aspectRatio(16f/9f))
                    }
                }
            }
        }
    }
}
