/*
 * Pairs a parent that holds a bottom sheet with the screens embedded in it: embedded screens can
 * ask the parent to disable swiping, and are told when they are shown expanded or shrunk.
 */
package com.torvera.android.activities.ui.screens.contract

interface EmbeddedInBottomSheetContract {
    /**
     * 親画面はこのインターフェースを実装する
     */
    interface Container {
        /**
         * ViewPagerSwipeの無効化を要求する
         */
        fun onViewPagerSwipeDisableRequested(isSwipeDisabled: Boolean)
    }

    /**
     * BottomSheetに埋め込まれる画面はこのインターフェースを実装する
     */
    interface EmbeddedContents {
        /**
         * 展開された画面が表示された時に呼び出される
         */
        fun onMarkExpanded()

        /**
         * 縮小された画面が表示された時に呼び出される
         */
        fun onMarkShrunk()
    }
}
