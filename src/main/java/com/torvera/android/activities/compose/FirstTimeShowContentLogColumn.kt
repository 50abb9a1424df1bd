/*
 * Logs each item of a scrollable column once after it comes into view on a resumed screen. A
 * polling loop checks the item positions stored in LogState against the visible window and adds
 * newly seen ids to sawItemIds. A second effect passes each id not yet sent to sendLog. On pause,
 * both the seen ids and the sent ids are cleared, so items are logged again after resume.
 */
package com.torvera.android.activities.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach

@Composable
public fun FirstTimeShowContentLogColumn(
    sendLog: (String) -> Unit,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    sendLogEnabled: Boolean = true,
    state: LogState = LogState.rememberLogState(),
    scrollState: ScrollState = rememberScrollState(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    checkIntervalMs: Long = 1000,
    contents: @Composable FirstTimeShowContentLogColumnScope.() -> Unit,
) {
    // New ids are put at the front of the list on each poll, and remember keeps the list across
    // recompositions. Changing it restarts the sending effect.
    var sawItemIds: List<String> by remember { mutableStateOf(emptyList()) }

    // Keyed on Unit, so it starts once and keeps the lifecycleOwner, scrollState and state from
    // the first composition. repeatOnLifecycle stops the loop on pause and starts it again on
    // resume.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (true) {
                val visibleMinY = scrollState.value.toFloat()
                // With scroll offset 300 and viewport height 800, the window is 300..1100, so an
                // item at y 1000 counts as seen and one at 1200 does not.
                val visibleMaxY = visibleMinY + state.columnSize.value.height
                val nextSawIds = state.itemPositionY.filter { (id, y) ->
                    id !in sawItemIds && y in visibleMinY..visibleMaxY
                }
                sawItemIds = (nextSawIds.keys as Iterable<String>) + sawItemIds

                delay(checkIntervalMs)
            }
        }
    }

    // Each id is added to alreadySentLogIds before sendLog runs, so it is sent only once until the
    // next pause. While sendLogEnabled is false, ids stay in the seen list and are sent once the
    // flag turns true.
    LaunchedEffect(sawItemIds, sendLogEnabled) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            sawItemIds.asFlow()
                .filter { sendLogEnabled }
                .filterNot { it in state.alreadySentLogIds }
                .onEach { state.alreadySentLogIds.add(it) }
                .collect {
                    sendLog(it)
                }
        }
    }

    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // On screen changes, immediately clean all items saw and sent log ids because they will be added to items automatically when the screen is resumed again
                sawItemIds = emptyList()
                state.alreadySentLogIds.clear()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .onGloballyPositioned { coordinates ->
                coordinates.parentLayoutCoordinates?.let {
                    // The parent's size is used as the viewport height; with no parent, the last
                    // size is kept.
                    state.columnSize.value = it.size
                }
            },
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        FirstTimeShowContentLogColumnScopeImpl(state, this).contents()
    }
}
