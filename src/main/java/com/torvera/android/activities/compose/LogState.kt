/*
 * Holds logging state for a composable: the ids of items already logged, each item's y position by
 * id, and the column size. Only the id set is kept across save and restore; the positions and the
 * size start empty and zero again afterwards.
 */
package com.torvera.android.activities.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.IntSize

/**
 * ログに使う状態を保持するステート
 *
 * @param alreadySentLogIds　すでに送信済みのログのidの保持　同一のアイテムのログが繰り返し送信されないようにする。
 */
class LogState private constructor(val alreadySentLogIds: MutableSet<String> = mutableSetOf()) {

    /**
     * アイテムごとのy座標保持
     */
    val itemPositionY = mutableMapOf<String, Float>()

    /**
     * カラムのサイズの保持
     */
    val columnSize = mutableStateOf(IntSize.Zero)

    /**
     * save returns the id set itself, and restore wraps that saved set in a new LogState.
     */
    companion object {
        /**
         * rememberSaveableのためのステートの復元をするためのSaver
         *
         * @return ステートを保存/復元するためのSaver
         */
        private fun saver(): Saver<LogState, *> = Saver(
            save = { logState ->
                logState.alreadySentLogIds
            },
            restore = { alreadySentSet ->
                LogState(alreadySentSet)
            },
        )

        @Composable
        fun rememberLogState(): LogState = rememberSaveable(saver = saver()) {
            // Runs only when nothing was restored, so the state starts with an empty id set.
            LogState()
        }
    }
}
