/*
 * Renders an editor for a list of subfolders where the user can create, rename, delete and reorder
 * them. SubfolderEditScreen collects the view model's screen state and, only when it is Idle,
 * hands its subfolders and four callbacks to SubfolderEditScreenContent. That function lays out a
 * create row, one SubfolderItem per subfolder and a bottom spacer, and it puts deletion behind
 * DeleteSubfolderDialog. One remembered isLoading flag drives LoadingDialog; it is passed to
 * CreateSubfolderAction, DeleteSubfolderAction and RenameSubfolderAction, and the inline move
 * action sets it too.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import kotlinx.collections.immutable.ImmutableList
import android.widget.Toast
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryIvoryButton
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.LoadingDialog
import com.torvera.android.activities.ui.components.widgets.ScreenState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

@Composable
fun SubfolderEditScreen(viewModel: SubfolderEditContract.ViewModel, routing: SubfolderEditContract.Routing) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions and shared by every action built below, so one flag decides
    // whether the loading overlay is shown, whichever action set it.
    val isLoading = remember { mutableStateOf(false) }

    // Drawn ahead of the themed content whenever the flag is true, independent of which screen
    // state is current.
    if (isLoading.value) {
        LoadingDialog()
    }

    TorveraComposeTheme {
        // Recomposes this block each time the view model publishes a new screen state.
        val screenState by viewModel.screenState.collectAsState()
        Surface(
            modifier = Modifier,
            color = MaterialTheme.colors.background
        ) {
            // Subfolders are only listed once the screen state holds them
            val state = screenState
            // Any non-Idle state leaves the surface empty; this screen draws nothing else for
            // those states.
            if (state is ScreenState.Idle) {
                SubfolderEditScreenContent(
                    subfolders = state.content.subfolders,
                    onClickNewSubfolderItem = CreateSubfolderAction(routing, coroutineScope, viewModel, isLoading, context),
                    onDeleteSubfolder = DeleteSubfolderAction(coroutineScope, viewModel, isLoading, context),
                    onClickEditSubfolderNameButton = RenameSubfolderAction(routing, coroutineScope, viewModel, isLoading, context),
                    onClickMoveButton = { subfolder, target ->
                        coroutineScope.launch {
                            // Set before the swap so LoadingDialog covers the whole
                            // swap-and-refresh sequence.
                            isLoading.value = true
                            // getOrThrow turns a failed Result from the swap into an exception, so
                            // a failed swap skips onRefresh and lands in onFailure; an exception
                            // thrown by onRefresh is toasted the same way, using the exception's
                            // message as the toast text.
                            runCatching { viewModel.onSwapSubfolderPosition(subfolder, target).getOrThrow(); viewModel.onRefresh() }
                                .onFailure { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
                            // Cleared after success and failure alike, because runCatching has
                            // already absorbed the exception by this point.
                            isLoading.value = false
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun SubfolderEditScreenContent(
    subfolders: ImmutableList<SubfolderEditContract.Subfolder>,
    onClickNewSubfolderItem: () -> Unit,
    onDeleteSubfolder: (SubfolderEditContract.Subfolder) -> Unit,
    onClickEditSubfolderNameButton: (SubfolderEditContract.Subfolder) -> Unit,
    onClickMoveButton: (SubfolderEditContract.Subfolder, SubfolderEditContract.Subfolder) -> Unit
) {
    // Holds the subfolder whose deletion is awaiting confirmation; null means the dialog is
    // hidden, so only one pending deletion can exist at a time.
    val showDeleteDialog = remember { mutableStateOf<SubfolderEditContract.Subfolder?>(null) }
    // Confirming calls onDeleteSubfolder and then clears the state; cancelling or dismissing only
    // clears it, so nothing is deleted without the positive button.
    showDeleteDialog.value?.let {
        DeleteSubfolderDialog(
            subfolder = it,
            onClickPositiveButton = {
                onDeleteSubfolder(it)
                showDeleteDialog.value = null
            },
            onClickNegativeButton = {
                showDeleteDialog.value = null
            }
        )
    }

    LazyColumn {
        // The create row always comes first, so it is still shown when the subfolder list is
        // empty.
        item {
            NewSubfolderItem { onClickNewSubfolderItem() }
        }

        // Move targets are the neighbours by position. For [A, B, C], moving B up finds index 1
        // and passes A (index 0), while moving B down passes C (index 2). The up button is
        // disabled on the item equal to first() and the down button on the item equal to last(),
        // which keeps index - 1 and index + 1 inside the list.
        items(subfolders) { subfolder ->
            SubfolderItem(
                subfolder = subfolder,
                isFirstItem = subfolder == subfolders.first(),
                isLastItem = subfolder == subfolders.last(),
                onClickEditNameButton = { onClickEditSubfolderNameButton(subfolder) },
                onClickDeleteButton = { showDeleteDialog.value = subfolder },
                onClickMoveUpButton = {
                    val index = subfolders.indexOf(subfolder)
                    onClickMoveButton(subfolder, subfolders[index - 1])
                },
                onClickMoveDownButton = {
                    val index = subfolders.indexOf(subfolder)
                    onClickMoveButton(subfolder, subfolders[index + 1])
                }
            )
        }

        item {
            // Extra space after the last row so it does not sit flush against the bottom edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The whole row, icon and label together, is one click target, and a thin divider separates it
 * from the first subfolder.
 */
@Composable
private fun NewSubfolderItem(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_24dp_add_circle_filled),
                contentDescription = null,
                tint = TorveraColor.green
            )
            Text(
                text = stringResource(R.string.create_new_subfolder),
                style = TorveraTextStyle.default.black()
            )
        }
        Divider(
            color = TorveraColor.lightGray,
            thickness = 0.5.dp
        )
    }
}

/**
 * Draws one subfolder row. The edit, delete and move callbacks are already bound to this subfolder
 * by the caller, and the two flags only switch the move buttons on or off.
 */
@Composable
private fun SubfolderItem(
    subfolder: SubfolderEditContract.Subfolder,
    isFirstItem: Boolean,
    isLastItem: Boolean,
    onClickEditNameButton: () -> Unit,
    onClickDeleteButton: () -> Unit,
    onClickMoveUpButton: () -> Unit,
    onClickMoveDownButton: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both halves of the row take weight 1f, so the thumbnail and name get at most half
            // the width; a long name is cut to one line with an ellipsis.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil shows the placeholder painter while the image loads and the fallback
                // painter when imageUrl is null; the crop scale fills the 38dp rounded square.
                AsyncImage(
                    model = subfolder.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(id = R.drawable.image_placeholder),
                    fallback = painterResource(id = R.drawable.blank_image),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = subfolder.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TorveraTextStyle.default.black(),
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Renaming is started from this icon, and the parent routes the click to
                // RenameSubfolderAction for this subfolder.
                IconButton(onClick = onClickEditNameButton) {
                    Icon(
                        painter = painterResource(id = R.drawable.tab_myfolder),
                        contentDescription = ""
                    )
                }
                // This only opens the confirmation dialog through the parent's state; no deletion
                // happens until the dialog's positive button is pressed.
                IconButton(onClick = onClickDeleteButton) {
                    Icon(
                        painter = painterResource(id = R.drawable.torvera_symbols_24dp_delete_filled),
                        contentDescription = ""
                    )
                }
                // Disabled on the first item because there is no entry above it to swap with, and
                // the tint below is dimmed to match.
                IconButton(
                    onClick = onClickMoveUpButton,
                    enabled = !isFirstItem
                ) {
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_up_filled),
                        contentDescription = "Move up subfolder tag",
                        tint = if (isFirstItem) (TorveraColor.extraLightGray.copy(alpha = 0.5f)) else TorveraColor.lightGray
                    )
                }
                // Disabled on the last item for the same reason in the other direction.
                IconButton(
                    onClick = onClickMoveDownButton,
                    enabled = !isLastItem
                ) {
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_down_filled),
                        contentDescription = "Move down subfolder tag",
                        tint = if (isLastItem) (TorveraColor.extraLightGray.copy(alpha = 0.5f)) else TorveraColor.lightGray
                    )
                }
            }
        }
        Divider(
            color = TorveraColor.lightGray,
            thickness = 0.5.dp
        )
    }
}

/**
 * Shows a confirmation card whose message includes the subfolder's name, formatted into the
 * confirm_delete_subfolder string.
 */
@Composable
private fun DeleteSubfolderDialog(
    subfolder: SubfolderEditContract.Subfolder,
    onClickPositiveButton: () -> Unit,
    onClickNegativeButton: () -> Unit
) {
    // Tapping outside or pressing back calls the negative callback, so dismissal behaves exactly
    // like Cancel.
    Dialog(onDismissRequest = onClickNegativeButton) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = TorveraColor.white, shape = RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.delete_subfolder),
                style = TorveraTextStyle.large
                    .black()
                    .bold()
            )
            Text(
                text = stringResource(R.string.confirm_delete_subfolder, subfolder.name),
                style = TorveraTextStyle.default
                    .black()
            )
            // Cancel and Delete each take weight 1f, so they split the row evenly with an 8dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TorveraTertiaryIvoryButton(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.weight(1f),
                    onClick = onClickNegativeButton
                )
                TorveraPrimaryButton(
                    text = stringResource(R.string.delete),
                    modifier = Modifier.weight(1f),
                    onClick = onClickPositiveButton
                )
            }
        }
    }
}
