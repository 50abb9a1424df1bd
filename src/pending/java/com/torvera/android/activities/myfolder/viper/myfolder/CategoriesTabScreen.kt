/*
 * Shows the user's categories as a vertical scrolling list, one fixed-height row per category,
 * each with a thumbnail, a name and a recipe-count badge. CategoriesTabScreen maps each list entry
 * to a private row composable. Each row gets plain fields plus a no-argument click lambda. The
 * lambda hands the whole category object back to the caller's callback, so the caller decides what
 * a tap does.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.white
import kotlinx.collections.immutable.ImmutableList

/**
 * The list fills its parent and adds 100dp of empty space after the last row, inside the
 * scrollable area.
 */
@Composable
fun CategoriesTabScreen(
    myfolderCategories: ImmutableList<MyfolderContract.MyfolderCategory>,
    onClickMyfolderCategory: (MyfolderContract.MyfolderCategory) -> Unit
) = androidx.compose.foundation.lazy.LazyColumn(
    modifier = Modifier
        .fillMaxSize(),
    contentPadding = PaddingValues(
        start = 0.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = 100.dp
    )
) {
    // No key is given, so rows are identified by their position in the list.
    items(
        items = myfolderCategories
    ) {
        // The row sees only name, count and URL; the click lambda captures the category and passes
        // it back unchanged.
        MyfolderCategoryListItem(
            name = it.name,
            recipeCount = it.recipeCount,
            imageUrl = it.imageUrl,
            onClick = {
                onClickMyfolderCategory(it)
            }
        )
    }
}

/**
 * Draws one 60dp-high row followed by a divider; the divider is inside each item, so the last row
 * has one too.
 */
@Composable
private fun MyfolderCategoryListItem(
    name: String,
    recipeCount: Int,
    imageUrl: String,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the touch area spans the full width, including the
        // 8dp side padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween on the outer row, this group sits at the start and the count badge
            // at the end.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The placeholder drawable shows while the image loads; Crop fills the 44dp
                // square, trimming any overflow.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(44.dp),
                    fallback = painterResource(R.drawable.blank_image),
                    placeholder = painterResource(R.drawable.image_placeholder),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    text = name,
                    style = TorveraTextStyle.Large.black().bold()
                )
            }
            // Modifier order forms a pill: a 2dp outer gap, a rounded clip, a gray fill, then 12dp
            // by 4dp of inner padding around the number.
            Text(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(TorveraColor.gray)
                    .padding(12.dp, 4.dp),
                text = "$recipeCount",
                style = TorveraTextStyle.Default.white().bold()
            )
        }
        // The 0.5dp light-gray line separates this row from the next one.
        Divider(color = TorveraColor.extraLightGray, thickness = 0.5.dp)
    }
}
