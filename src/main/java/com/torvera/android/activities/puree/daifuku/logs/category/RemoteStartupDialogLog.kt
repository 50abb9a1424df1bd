/*
 * Defines analytics events for a remote startup dialog: showing it, showing its image, and tapping
 * the close or primary button. Each event is a sealed subclass created through a companion
 * factory. Its JsonObject is filled once, at construction, with the shared "remote_startup_dialog"
 * category, its own "event_name", and the dialog identifier.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class RemoteStartupDialogLog : LogCategory {
    companion object {
        /**
         * Every factory in this companion takes only the identifier and passes it straight to the
         * constructor.
         */
        fun showDialog(dialogIdentifier: String): ShowDialog = ShowDialog(dialogIdentifier)

        fun showImage(dialogIdentifier: String): ShowImage = ShowImage(dialogIdentifier)

        fun tapCloseButton(dialogIdentifier: String): TapCloseButton = TapCloseButton(dialogIdentifier)

        fun tapPrimaryButton(dialogIdentifier: String): TapPrimaryButton = TapPrimaryButton(dialogIdentifier)
    }

    /**
     * The identifier is the only variable field, so events for different dialogs are told apart by
     * "dialog_identifier" alone.
     */
    class ShowDialog(private val dialogIdentifier: String) : RemoteStartupDialogLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "remote_startup_dialog")
            addProperty("event_name", "show_dialog")
            addProperty("dialog_identifier", dialogIdentifier)
        }
    }

    /**
     * Logged separately from ShowDialog, so a dialog display and its image display are counted as
     * two events.
     */
    class ShowImage(private val dialogIdentifier: String) : RemoteStartupDialogLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "remote_startup_dialog")
            addProperty("event_name", "show_image")
            addProperty("dialog_identifier", dialogIdentifier)
        }
    }

    /**
     * These button events share one payload layout and differ only in "event_name".
     */
    class TapCloseButton(private val dialogIdentifier: String) : RemoteStartupDialogLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "remote_startup_dialog")
            addProperty("event_name", "tap_close_button")
            addProperty("dialog_identifier", dialogIdentifier)
        }
    }

    class TapPrimaryButton(private val dialogIdentifier: String) : RemoteStartupDialogLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "remote_startup_dialog")
            addProperty("event_name", "tap_primary_button")
            addProperty("dialog_identifier", dialogIdentifier)
        }
    }
}
