/*
 * Hands all ColumnScope members to a wrapped scope and adds a modifier that stores each tagged
 * child's y offset in the shared LogState map.
 */
package com.torvera.android.activities.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned

internal class FirstTimeShowContentLogColumnScopeImpl(
    private val logState: LogState,
    private val columnScope: ColumnScope,
) : FirstTimeShowContentLogColumnScope, ColumnScope by columnScope {
    /**
     * This runs on every layout pass, so the latest position for a logId replaces the one stored
     * before.
     */
    override fun Modifier.firstTimeShowLog(logId: String): Modifier =
        this.onGloballyPositioned { coordinates ->
            // Vertical position of the item within its parent layout
            logState.itemPositionY[logId] =
                (coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero).y
        }
}
