/*
 * Renders a fixed vertical list of five recommended-point images, each one drawn through an
 * inflated view-binding layout instead of a Compose image. RecommendedPointListComponent owns the
 * drawable ids and passes them one at a time to RecommendedPointListItemComponent, which sets each
 * id on the binding's imageView.
 */
package com.torvera.android.activities.kaimono.viper.top.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.databinding.ItemViewKaimonoOnboardingRecommendedPointImageBinding

@Composable
fun RecommendedPointListComponent(modifier: Modifier = Modifier) {
    val imageResources = listOf(
        R.drawable.kaimono_recommended_point_rectangle_1,
        R.drawable.kaimono_recommended_point_rectangle_2,
        R.drawable.kaimono_recommended_point_rectangle_3,
        R.drawable.kaimono_recommended_point_rectangle_4,
        R.drawable.kaimono_recommended_point_rectangle_5,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        // List order sets the top-to-bottom order, and the 32dp spacing goes only between items,
        // not before the first or after the last.
        imageResources.forEach {
            RecommendedPointListItemComponent(imageResource = it)
        }
    }
}

@Composable
fun RecommendedPointListItemComponent(imageResource: Int) {
    // The update block sets the drawable after the layout is inflated, and fillMaxWidth stretches
    // the inflated view across the column.
    AndroidViewBinding(ItemViewKaimonoOnboardingRecommendedPointImageBinding::inflate, modifier = Modifier.fillMaxWidth()) {
        imageView.setImageResource(imageResource)
    }
}
