/*
 * Renders a tab listing subfolders as a scrolling list, or a centered message when there are none.
 * SubfoldersTabScreen chooses between the two. The list starts with a header row whose edit button
 * forwards taps to onClickEditButton, followed by one SubfolderItem per entry. Each row shows a
 * thumbnail, a name and a count badge, and a tap on it reports that subfolder's id to
 * onClickSubfolderItem. No state is kept here: everything on screen comes from the parameters.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.white
import kotlinx.collections.immutable.ImmutableList

/**
 * Shown only when the subfolder list is empty; fillMaxSize with center alignment puts the message
 * in the middle of the whole tab rather than at the top.
 */
@Composable
private fun EmptyView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.empty_subfolder),
            style = TorveraTextStyle.default.gray()
        )
    }
}

/**
 * Emitted as the first lazy item, so it scrolls away with the rows; SpaceBetween pins the title to
 * the left edge and the edit button to the right.
 */
@Composable
private fun Header(onClickEditButton: () -> Unit) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.subfolder),
                style = TorveraTextStyle.default.black()
            )
            TextButton(
                onClick = onClickEditButton,
                content = ComposableSingletonsSubfoldersTabScreenKt.lambda1
            )
        }
        Divider(color = TorveraColor.ExtraLightGray)
    }
}

/**
 * clickable comes before padding in the modifier chain, so the 8dp padding also counts toward the
 * tap area of the row.
 */
@Composable
private fun SubfolderItem(
    imageUrl: String?,
    subfolderName: String,
    recipeCount: Int,
    onClick: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The placeholder shows while the image loads, and the fallback shows when
                // imageUrl is null; Crop fills the 44dp rounded square without letterboxing.
                AsyncImage(
                    model = imageUrl,
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.image_placeholder),
                    fallback = painterResource(id = R.drawable.blank_image),
                    contentScale = ContentScale.Crop
                )
                // Limited to one ellipsized line so a long name keeps the row height fixed.
                Text(
                    text = subfolderName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.large.black().bold()
                )
            }
            // The count badge uses two paddings. The 2dp padding before clip and background acts
            // as an outer margin, while the padding after background sits inside the gray pill.
            // For example, a count of 12 draws "12" in white bold on a rounded gray pill.
            Text(
                text = recipeCount.toString(),
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(TorveraColor.Gray)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                style = TorveraTextStyle.default.white().bold()
            )
        }
        Divider(color = TorveraColor.ExtraLightGray)
    }
}

@Composable
fun SubfoldersTabScreen(
    subfolders: ImmutableList<MyfolderContract.Subfolder>,
    onClickEditButton: () -> Unit,
    onClickSubfolderItem: (MyfolderSubfolderId.SubfolderOrUnfoldered) -> Unit
) {
    // An empty list takes the else branch, so the header and its edit button are not shown either.
    if (subfolders.isNotEmpty()) {
        // Leaves 100dp of extra space below the last row when the list is scrolled to its end.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                bottom = 100.dp
            )
        ) {
            item {
                Header(onClickEditButton)
            }
            // No key is given, so rows are identified by position. Each lambda captures its own
            // subfolder, so a tap reports that row's id.
            items(subfolders) { subfolder ->
                SubfolderItem(
                    imageUrl = subfolder.thumbnailImageUrl,
                    subfolderName = subfolder.name,
                    recipeCount = subfolder.recipeCount,
                    onClick = {
                        onClickSubfolderItem(subfolder.id)
                    }
                )
            }
        }
    } else {
        EmptyView()
    }
}
