/*
 * Wraps the category tile content in a clickable Material card with 8dp rounded corners, and
 * passes the tapped category back to the caller.
 */
package com.torvera.android.activities.trend.viper.honor.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvera.android.activities.trend.viper.honor.HonorContentsContract.HonorContents
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchRecipesCategoryCard(
    category: HonorContents.Category,
    onClick: (HonorContents.Category) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click lambda captures this card's category, so one shared handler can tell which of many
    // cards was tapped.
    Card(
        onClick = { onClick(category) },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp)
    ) {
        SearchRecipesCategoryCardContent(category = category)
    }
}
