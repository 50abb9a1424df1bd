/*
 * Defines the modal menu's analytics events as a closed set of subclasses. Each subclass builds a
 * Gson JsonObject holding event_category "modal_menu" and its own event_name. None of the events
 * takes arguments, so every instance of a given subclass produces the same two-key payload. The
 * companion factories only construct the matching subclass and keep no state.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Because the class is sealed, a when over ModalMenuLog can match its subclasses exhaustively
 * without an else branch.
 */
sealed class ModalMenuLog : LogCategory {

    class TapMenuHeader : ModalMenuLog() {
        /**
         * properties is built once, at construction. apply returns the same JsonObject after
         * adding both keys, so the stored value is the filled object.
         */
        override val properties = JsonObject().apply {
            addProperty("event_category", "modal_menu")
            addProperty("event_name", "tap_menu_header")
        }
    }

    class TapWriteRecipe : ModalMenuLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "modal_menu")
            addProperty("event_name", "tap_write_recipe")
        }
    }

    class TapClippedRecipes : ModalMenuLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "modal_menu")
            addProperty("event_name", "tap_clipped_recipes")
        }
    }

    class TapGoiken : ModalMenuLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "modal_menu")
            addProperty("event_name", "tap_goiken")
        }
    }

    class TapHelp : ModalMenuLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "modal_menu")
            addProperty("event_name", "tap_help")
        }
    }

    class TapSumiseiVitalityLp : ModalMenuLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "modal_menu")
            addProperty("event_name", "tap_sumisei_vitality_lp")
        }
    }

    /**
     * This is the only event here whose name starts with show_ rather than tap_, so it is logged
     * for a display and not for a tap.
     */
    class ShowSumiseiVitalityLp : ModalMenuLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "modal_menu")
            addProperty("event_name", "show_sumisei_vitality_lp")
        }
    }

    /**
     * Each factory returns a fresh instance, and with it a fresh JsonObject, so one logged event's
     * properties are never the object of another.
     */
    companion object {
        fun tapMenuHeader(): TapMenuHeader = TapMenuHeader()

        fun tapWriteRecipe(): TapWriteRecipe = TapWriteRecipe()

        fun tapClippedRecipes(): TapClippedRecipes = TapClippedRecipes()

        fun tapGoiken(): TapGoiken = TapGoiken()

        fun tapHelp(): TapHelp = TapHelp()

        fun tapSumiseiVitalityLp(): TapSumiseiVitalityLp = TapSumiseiVitalityLp()

        fun showSumiseiVitalityLp(): ShowSumiseiVitalityLp = ShowSumiseiVitalityLp()
    }
}
