/*
 * Builds analytics event payloads for a launch dialog: each subclass fixes event_category to
 * call_for_recipes and its own event_name, then adds the dialog_identifier passed in. Callers
 * create instances through the companion factories. The properties object is built once, when the
 * instance is constructed, so it holds the identifier given at that moment.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


/**
 * Sealed, so the three dialog events below form a closed set and a when over this type can cover
 * every case without an else branch.
 */
sealed class CallForRecipesLog : LogCategory {

    class ShowLaunchDialog(private val dialogIdentifier: String) : CallForRecipesLog() {
        override val properties = jsonObjectOf(
            "event_category", "call_for_recipes",
            "event_name", "show_launch_dialog"
        ).apply {
            // The labeled this reads the log's own constructor value rather than a member of the
            // apply receiver; for example, showLaunchDialog with identifier abc yields event_name
            // show_launch_dialog plus dialog_identifier abc.
            addProperty("dialog_identifier", this@ShowLaunchDialog.dialogIdentifier)
        }
    }

    class TapCloseButtonOnLaunchDialog(private val dialogIdentifier: String) : CallForRecipesLog() {
        override val properties = jsonObjectOf(
            "event_category", "call_for_recipes",
            "event_name", "tap_close_button_on_launch_dialog"
        ).apply {
            addProperty("dialog_identifier", this@TapCloseButtonOnLaunchDialog.dialogIdentifier)
        }
    }

    class TapTryButtonOnLaunchDialog(private val dialogIdentifier: String) : CallForRecipesLog() {
        override val properties = jsonObjectOf(
            "event_category", "call_for_recipes",
            "event_name", "tap_try_button_on_launch_dialog"
        ).apply {
            addProperty("dialog_identifier", this@TapTryButtonOnLaunchDialog.dialogIdentifier)
        }
    }

    /**
     * Each factory passes its argument straight to the matching constructor and returns the
     * concrete subclass type, not CallForRecipesLog.
     */
    companion object {
        /**
         * 投稿キャンペーン表示
         *
         * @param dialogIdentifier dialogを識別するためのユニークIdentifier
         */
        fun showLaunchDialog(dialogIdentifier: String) = ShowLaunchDialog(dialogIdentifier)

        /**
         * ポップアップ内の閉じるボタンタップ
         *
         * @param dialogIdentifier dialogを識別するためのユニークIdentifier
         */
        fun tapCloseButtonOnLaunchDialog(dialogIdentifier: String) = TapCloseButtonOnLaunchDialog(dialogIdentifier)

        /**
         * ポップアップ内の試してみるボタンタップ
         *
         * @param dialogIdentifier dialogを識別するためのユニークIdentifier
         */
        fun tapTryButtonOnLaunchDialog(dialogIdentifier: String) = TapTryButtonOnLaunchDialog(dialogIdentifier)
    }
}
