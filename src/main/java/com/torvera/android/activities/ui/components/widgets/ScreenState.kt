/*
 * A screen is idle with content, failed with a reason and optional reload, or loading.
 */
package com.torvera.android.activities.ui.components.widgets

sealed class ScreenState<out T> {
    class Idle<T>(val content: T) : ScreenState<T>()
    class Error(val reason: Int, val screenName: String, val reloadAction: (() -> Unit)?) : ScreenState<Nothing>()
    object Loading : ScreenState<Nothing>()
}
