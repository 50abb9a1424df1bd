/*
 * Describes a screen as showing content, loading, or failed with a reason and an optional reload
 * action.
 */
package com.torvera.android.activities.ui.widget

sealed class ScreenState<out T> {
    class Idle<out T>(val content: T) : ScreenState<T>()
    object Loading : ScreenState<Nothing>()
    class Error(val reason: Int, val screenName: String, val reloadAction: (() -> Unit)?) : ScreenState<Nothing>()
}
