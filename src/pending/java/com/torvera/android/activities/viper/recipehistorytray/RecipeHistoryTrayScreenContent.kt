/*
 * Renders a collapsible tray made of a tab and an animated panel below it, filled from a
 * ScreenState. The caller owns the open flag: tapping the tab only reports the flipped value
 * through onRequestToUpdateTrayState, so the tray moves only once the caller passes the new
 * isTrayOpen back. When open, the panel shows a spinner, an error row with a reload button, an
 * empty message, or the visited-recipe list, depending on the current state. HistoryTrayTab draws
 * the tab with a custom path shape that flares out at its bottom-left edge.
 */
package com.torvera.android.activities.viper.recipehistorytray

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryIvoryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.recipe_history_tray.R
import com.torvera.android.activities.viper.recipehistorytray.items.RecipeHistoryTrayIdleContent

@Composable
fun RecipeHistoryTrayScreenContent(
    isTrayOpen: Boolean,
    content: State<ScreenState<RecipeHistoryTrayContract.ScreenContent>>,
    onRequestToUpdateTrayState: (Boolean) -> Unit,
    onRequestToSaveVisitedHistory: (RecipeId) -> Unit,
    navigateToRecipeDetail: (RecipeHistoryTrayContract.VisitedRecipeHistory) -> Unit,
    navigateToVisitedHistory: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading content.value during composition subscribes this composable to the State, so any new
    // ScreenState recomposes the tray.
    val currentState = content.value
    // True only for Idle with an empty list. Loading and error states never count as empty, so
    // they reach their own branches below.
    val isEmpty = currentState is ScreenState.Idle && currentState.content.visitedRecipeHistories.isEmpty()
    Column(modifier = modifier) {
        // The tab is drawn whether or not the tray is open. Each tap requests the opposite of the
        // current flag: closed (false) asks for true.
        HistoryTrayTab(
            onClick = {
                onRequestToUpdateTrayState(!isTrayOpen)
            },
        )

        // Both animations are anchored to the top, so the panel unfolds downward from the tab and
        // folds back up into it.
        AnimatedVisibility(
            visible = isTrayOpen,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            // The height is fixed. After 8dp of vertical padding on each side, 62dp are left for
            // whichever state is shown. The box keeps this height even when the else branch draws
            // nothing.
            Box(
                modifier = Modifier
                    .height(78.dp)
                    .fillMaxWidth()
                    .background(color = TorveraColor.Ivory)
                    .padding(vertical = 8.dp),
            ) {
                when (currentState) {
                    is ScreenState.Idle -> {
                        if (isEmpty) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                text = stringResource(R.string.recipe_history_tray_empty_title),
                                style = TorveraTextStyle.default.darkGray(),
                                textAlign = TextAlign.Center,
                            )
                        } else {
                            RecipeHistoryTrayIdleContent(
                                modifier = Modifier.fillMaxSize(),
                                content = currentState.content,
                                onRequestToSaveVisitedHistory = onRequestToSaveVisitedHistory,
                                navigateToRecipeDetail = navigateToRecipeDetail,
                                navigateToVisitedHistory = navigateToVisitedHistory,
                            )
                        }
                    }
                    is ScreenState.Error -> {
                        // reason is a string resource id, resolved here. reloadAction may be null,
                        // and then the refresh button does nothing.
                        RecipeHistoryTrayScreenContentError(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            errorMessage = stringResource(currentState.reason),
                            onRefreshButtonClick = {
                                currentState.reloadAction?.invoke()
                            },
                        )
                    }
                    is ScreenState.Loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(30.dp)
                                .align(Alignment.Center),
                            color = TorveraColor.Orange,
                            strokeWidth = 2.dp,
                        )
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}

/**
 * Draws the tray's tab label with a shadowed custom outline, followed by ivory strips that
 * visually join it to the panel underneath.
 */
@Composable
private fun HistoryTrayTab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The shape lambda receives its size in pixels, so this radius is 12 px rather than dp.
        val cornerRadius = 12f
        // The path starts at the bottom-left corner. A concave quarter arc centred on (0, h - r)
        // runs out to (r, h - r), and the path then climbs to the rounded top-left corner, which
        // ends at (2r, 0). It follows the top edge to (w - 2r, 0), rounds down to (w - r, r), and
        // returns along the bottom edge to (0, h). With r = 12 and a 100 px wide tab, the straight
        // top edge spans x = 24 to x = 76.
        val customShape = GenericShape { size, _ ->
            moveTo(0f, size.height)
            // START CORNER
            arcTo(
                rect = Rect(
                    left = -cornerRadius,
                    top = size.height - (2 * cornerRadius),
                    right = cornerRadius,
                    bottom = size.height,
                ),
                startAngleDegrees = 90.0f,
                sweepAngleDegrees = -90.0f,
                forceMoveTo = false,
            )
            // This is the left vertical side, inset by one radius so that the flare sits outside
            // it.
            lineTo(cornerRadius, cornerRadius)
            // END START CORNER

            // TOP START CORNER
            arcTo(
                rect = Rect(
                    left = cornerRadius,
                    top = 0f,
                    right = 3 * cornerRadius,
                    bottom = cornerRadius * 2,
                ),
                startAngleDegrees = 180.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false,
            )
            // END TOP START CORNER

            // TOP EDGE
            lineTo(size.width - cornerRadius * 2, 0f)

            // TOP END CORNER
            arcTo(
                rect = Rect(
                    left = size.width - cornerRadius * 3,
                    top = 0f,
                    right = size.width - cornerRadius,
                    bottom = cornerRadius * 2,
                ),
                startAngleDegrees = -90.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false,
            )

            lineTo(size.width - cornerRadius, size.height)
            // END TOP END CORNER
            // END CORNER
            arcTo(
                rect = Rect(
                    left = size.width - cornerRadius,
                    top = size.height - cornerRadius * 2,
                    right = size.width + cornerRadius,
                    bottom = size.height,
                ),
                startAngleDegrees = 180.0f,
                sweepAngleDegrees = -90.0f,
                forceMoveTo = false,
            )
            lineTo(0f, size.height)
        }
        // Bottom alignment puts the 1dp line to the right of the tab level with the tab's lower
        // edge.
        Row(
            modifier = Modifier.background(color = TorveraColor.Transparent),
            verticalAlignment = Alignment.Bottom,
        ) {
            // IntrinsicSize.Max sizes the column to its tallest child, the tab. The column wraps
            // the tab's width, so the fillMaxWidth spacer below becomes a 1dp ivory line exactly
            // as wide as the tab, including its 8dp start padding.
            Column(
                modifier = Modifier.height(IntrinsicSize.Max),
            ) {
                // Modifier order matters here. The outer padding offsets the tab before the shadow
                // and clip are applied. The shadow and the clip both use customShape, so the
                // shadow follows the flared outline. clickable comes after clip, so the touch
                // ripple is confined to the shape. The inner padding comes last and spaces the
                // text inside the tab.
                Text(
                    text = stringResource(R.string.recipe_history_tray_title),
                    style = TextStyle(
                        color = TorveraColor.ExtraDarkGray,
                        fontSize = 14.sp,
                    ),
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 8.dp,
                        )
                        .shadow(elevation = 12.dp, shape = customShape)
                        .clip(customShape)
                        .background(TorveraColor.Ivory)
                        .clickable { onClick() }
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(TorveraColor.Ivory),
                )
            }
            // weight(1f) stretches this line across the rest of the row's width, extending the
            // tray's shadowed top edge to the right of the tab.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(1.dp)
                    .shadow(elevation = 12.dp)
                    .background(TorveraColor.Ivory),
            )
        }

        // This 8dp ivory strip fills the space between the tab row and the panel, which is also
        // ivory.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(TorveraColor.Ivory),
        )
    }
}

/**
 * Shows an error message beside a refresh button. The caller supplies both the text and the click
 * action.
 */
@Composable
fun RecipeHistoryTrayScreenContentError(
    errorMessage: String,
    onRefreshButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f, fill = false), a long message shrinks and wraps to leave room for the
        // button. A short message keeps its natural width, so Arrangement.Center can centre the
        // message and the button together.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            style = TorveraTextStyle.small.darkGray(),
            text = errorMessage,
        )

        // Keeps a fixed 16dp gap between the text and the button, whatever the message length.
        Spacer(modifier = Modifier.width(16.dp))

        // The click is wrapped in a lambda, so each tap calls onRefreshButtonClick once with no
        // arguments. The small content padding keeps the button compact next to the message.
        TorveraTertiaryIvoryButton(
            title = stringResource(R.string.recipe_history_tray_refresh_button_title),
            modifier = Modifier,
            onClick = { onRefreshButtonClick() },
            icon = R.drawable.torvera_symbols_reload_filled,
            contentPadding = PaddingValues(5.dp),
        )
    }
}
