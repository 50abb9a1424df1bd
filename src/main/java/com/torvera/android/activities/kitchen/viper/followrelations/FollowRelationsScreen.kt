/*
 * Renders a paged list of users, each with a follow button, inside the app theme.
 * FollowRelationsScreen collects the view model's paging flow and a state map of follow statuses
 * changed on this screen. Each row gets that map's entry for the user, or null, and
 * FollowRelationUserComponent falls back to the user's own status when it is null.
 * FollowMiniButton picks one of five looks from that status. Each tap is logged with user id, view
 * name and row index before the view model or routing is called.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.foundation.lazy.LazyColumn
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsContract.FollowRelationUser
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsContract.FollowRelationUser.FollowStatus
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsContract.Routing
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsContract.ViewModel
import com.torvera.android.activities.puree.daifuku.logs.category.FollowRelationsLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.Avatar
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.itemsIndexed
import com.torvera.android.activities.ui.types.tofu.customSize

/**
 * Fills all space it is given and centers one gray line of text; it is handed to
 * LazyPagingItemsLoadSurface as one of its content slots.
 */
@Composable
fun EmptyView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.following_users_list_empty),
            style = TorveraTextStyle.default.gray()
        )
    }
}

@Composable
private fun FollowMiniButton(
    status: FollowStatus,
    onFollowRequested: () -> Unit,
    onUnfollowRequested: () -> Unit
) {
    // One shape is shared so the fill, clip and border of each button use the same rounded
    // corners.
    val shape = RoundedCornerShape(4.dp)
    when (status) {
        // The current user gets no button at all.
        FollowStatus.CURRENT_USER -> {
        }

        FollowStatus.NOT_FOLLOWED -> {
            // The white background comes before the clip, so it is not rounded, while the clip
            // does bound the click area. The border is drawn after the clip, and the 8/2 dp
            // padding leaves a 28×24 dp area for the icon inside the 44×28 box.
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_user_add_filled),
                contentDescription = "follow",
                modifier = Modifier
                    .size(width = 44.dp, height = 28.dp)
                    .background(color = TorveraColor.white)
                    .clip(shape = shape)
                    .clickable(onClick = onFollowRequested)
                    .border(width = 1.dp, color = TorveraColor.orange, shape = shape)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                tint = TorveraColor.orange
            )
        }

        // Here the background is given the shape itself, so the orange fill is rounded and needs
        // no border.
        FollowStatus.FOLLOWED -> {
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_user_added_filled),
                contentDescription = "unfollow",
                modifier = Modifier
                    .size(width = 44.dp, height = 28.dp)
                    .background(color = TorveraColor.orange, shape = shape)
                    .clip(shape = shape)
                    .clickable(onClick = onUnfollowRequested)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                tint = TorveraColor.white
            )
        }

        // While a follow is pending, the box keeps the not-followed look and swaps the icon for a
        // spinner. It has no clickable, so taps do nothing until the status changes.
        FollowStatus.TRYING_TO_FOLLOW -> {
            Box(
                modifier = Modifier
                    .size(width = 44.dp, height = 28.dp)
                    .background(color = TorveraColor.white)
                    .border(width = 1.dp, color = TorveraColor.orange, shape = shape),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = TorveraColor.orange,
                    strokeWidth = 2.dp
                )
            }
        }

        // The pending unfollow keeps the filled followed look, with a white spinner and no click
        // handler.
        FollowStatus.TRYING_TO_UNFOLLOW -> {
            Box(
                modifier = Modifier
                    .size(width = 44.dp, height = 28.dp)
                    .background(color = TorveraColor.orange, shape = shape),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = TorveraColor.white,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * A non-null status overrides user.followStatus. For example, a user loaded as NOT_FOLLOWED whose
 * map entry is TRYING_TO_FOLLOW shows the spinner box.
 */
@Composable
fun FollowRelationUserComponent(
    user: FollowRelationUser,
    status: FollowStatus?,
    onFollowRequested: () -> Unit,
    onUnfollowRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The size string is passed as it stands to customSize and drawn at 36 dp; when
        // tofuImageParams is null, Avatar receives null.
        Avatar(
            user.tofuImageParams?.customSize("108x108c"),
            Modifier.size(36.dp)
        )
        // weight(1f) gives the name all width left after the avatar and button, keeping the button
        // at the row's end; long names stay on one line.
        Text(
            text = user.name,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            style = TorveraTextStyle.large.extraDarkGray().bold()
        )
        FollowMiniButton(
            status = status ?: user.followStatus,
            onFollowRequested = onFollowRequested,
            onUnfollowRequested = onUnfollowRequested
        )
    }
}

@Composable
fun FollowRelationsScreen(
    viewModel: ViewModel,
    routing: Routing
) {
    // The paging flow is collected into LazyPagingItems, which loads pages as rows are reached.
    val users = viewModel.usersFlow.collectAsLazyPagingItems()
    // Collecting as State makes every row recompose when any status in the map changes.
    val mutatedFollowStatuses by viewModel.mutatedFollowStatuses.collectAsState()
    TorveraComposeTheme {
        // The load surface gets the items, an error string, the view name and the empty content,
        // and its trailing lambda holds the list.
        LazyPagingItemsLoadSurface(
            users,
            R.string.network_error,
            viewModel.viewMode.viewName,
            { EmptyView() }
        ) {
            LazyColumn {
                // Adds loading and error rows for refresh and append around the user rows
                itemsIndexed(users) { index, user ->
                    FollowRelationUserComponent(
                        user = user,
                        status = mutatedFollowStatuses[user.id],
                        onFollowRequested = {
                            FollowRelationsLog.tapFollowButton(user.id.value, viewModel.viewMode.viewName, index).send()
                            viewModel.onFollow(user.id)
                        },
                        onUnfollowRequested = {
                            FollowRelationsLog.tapUnfollowButton(user.id.value, viewModel.viewMode.viewName, index).send()
                            viewModel.onUnfollow(user.id)
                        },
                        modifier = Modifier
                            .clickable {
                                // The row's clickable is applied before padding, so the padded
                                // area also reacts. The log is sent before routing.
                                FollowRelationsLog.tapFollowRelationUser(user.id.value, viewModel.viewMode.viewName, index)
                                    .send()
                                // Opens the tapped user's kitchen by id. A tap on the follow
                                // button is handled by the button's own clickable, not by this
                                // one.
                                routing.navigateKitchen(user.id)
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}
