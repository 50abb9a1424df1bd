/*
 * Logs list items the first time they appear on screen. A derived state turns the visible layout
 * items into ids, dropping nulls. Each change to that id list restarts a coroutine that, while
 * resumed, adds unseen ids to a remembered set and sends their logs. A lifecycle observer empties
 * that set on pause, so ids still visible are logged again on resume.
 */
package com.torvera.android.activities.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach

/**
 * Sends a log once for each content id that becomes visible in the list while the
 * lifecycle is resumed. The set of already logged ids is reset when the lifecycle pauses.
 */
@Composable
fun <T : Any> FirstTimeShowContentLog(
    listState: LazyListState,
    indexToContentId: (LazyListItemInfo) -> T?,
    sendLog: (T) -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Plain set, not Compose state: updating it never triggers recomposition.
    val alreadySentLogIds = remember { mutableSetOf<T>() }
    val visibleContentIds by remember {
        // The effect restarts only when the mapped id list changes, so scrolling from ids [a,b,c]
        // to [b,c,d] logs just d.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.mapNotNull { indexToContentId(it) } }
    }
    LaunchedEffect(visibleContentIds) {
        // After a pause clears the set, this block reruns on resume and resends every visible id.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            visibleContentIds.asFlow()
                .filterNot { alreadySentLogIds.contains(it) }
                .onEach { alreadySentLogIds.add(it) }
                .collect { sendLog(it) }
        }
    }
    // Keyed on the owner so a new owner gets the observer, and the old one is detached.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                alreadySentLogIds.clear()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
