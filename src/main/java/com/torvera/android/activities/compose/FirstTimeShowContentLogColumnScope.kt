/*
 * Column scope that also offers a modifier for logging a child by its id.
 */
package com.torvera.android.activities.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

interface FirstTimeShowContentLogColumnScope : ColumnScope {

    fun Modifier.firstTimeShowLog(logId: String): Modifier
}
