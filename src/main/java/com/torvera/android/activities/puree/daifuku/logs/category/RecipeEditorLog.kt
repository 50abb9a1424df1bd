/*
 * Builds Gson JSON payloads for recipe-editor events, following the same pattern as the detail
 * logs. Each sealed subclass writes event_category "recipe_editor" and its event_name in apply,
 * then writes its constructor values in also, all at construction time. Here recipeId is nullable,
 * and Gson's addProperty stores a null Number as JsonNull, so every event still has a recipe_id
 * key, set to null when no id is given. Every event carries recipe_editor_status and opened_from.
 * validation_errors and recipe_editor_button_type are added only by the events that take them.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class RecipeEditorLog : LogCategory {
    companion object {
        /**
         * filledTips is written as a JSON boolean, true or false, not as a string.
         */
        fun openEditor(recipeId: Long?, recipeEditorStatus: String, filledTips: Boolean, openedFrom: String): OpenEditor =
            OpenEditor(recipeId, recipeEditorStatus, filledTips, openedFrom)

        /**
         * tapAddIngredient and tapAddStep take the same three arguments and differ only in the
         * event_name their class writes.
         */
        fun tapAddIngredient(recipeId: Long?, recipeEditorStatus: String, openedFrom: String): TapAddIngredient =
            TapAddIngredient(recipeId, recipeEditorStatus, openedFrom)

        fun tapAddStep(recipeId: Long?, recipeEditorStatus: String, openedFrom: String): TapAddStep =
            TapAddStep(recipeId, recipeEditorStatus, openedFrom)

        /**
         * validationErrors is a single String and is stored as one JSON string, not as an array.
         * Callers must combine several errors into it themselves.
         */
        fun tapCloseButton(recipeId: Long?, recipeEditorStatus: String, validationErrors: String, openedFrom: String): TapCloseButton =
            TapCloseButton(recipeId, recipeEditorStatus, validationErrors, openedFrom)

        fun tapDeleteButton(recipeId: Long?, recipeEditorStatus: String, validationErrors: String, openedFrom: String): TapDeleteButton =
            TapDeleteButton(recipeId, recipeEditorStatus, validationErrors, openedFrom)

        /**
         * Four String parameters come one after another, so passing any two of them in the wrong
         * order compiles and logs swapped values. Match the constructor order exactly.
         */
        fun tapPublishRecipe(
            recipeId: Long?,
            recipeEditorStatus: String,
            validationErrors: String,
            recipeEditorButtonType: String,
            openedFrom: String,
        ): TapPublishRecipe = TapPublishRecipe(recipeId, recipeEditorStatus, validationErrors, recipeEditorButtonType, openedFrom)

        /**
         * This has the same signature and the same payload keys as tapPublishRecipe; only
         * event_name differs.
         */
        fun tapUpdateGuideStatus(
            recipeId: Long?,
            recipeEditorStatus: String,
            validationErrors: String,
            recipeEditorButtonType: String,
            openedFrom: String,
        ): TapUpdateGuideStatus = TapUpdateGuideStatus(recipeId, recipeEditorStatus, validationErrors, recipeEditorButtonType, openedFrom)
    }

    class OpenEditor(
        private val recipeId: Long?,
        private val recipeEditorStatus: String,
        private val filledTips: Boolean,
        private val openedFrom: String,
    ) : RecipeEditorLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_editor")
            addProperty("event_name", "open_editor")
        }.also {
            // With recipeId = null, this writes "recipe_id":null. With recipeId = 7, it writes
            // "recipe_id":7.
            it.addProperty("recipe_id", recipeId)
            it.addProperty("recipe_editor_status", recipeEditorStatus)
            it.addProperty("filled_tips", filledTips)
            it.addProperty("opened_from", openedFrom)
        }
    }

    class TapAddIngredient(
        private val recipeId: Long?,
        private val recipeEditorStatus: String,
        private val openedFrom: String,
    ) : RecipeEditorLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_editor")
            addProperty("event_name", "tap_add_ingredient")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("recipe_editor_status", recipeEditorStatus)
            it.addProperty("opened_from", openedFrom)
        }
    }

    class TapAddStep(
        private val recipeId: Long?,
        private val recipeEditorStatus: String,
        private val openedFrom: String,
    ) : RecipeEditorLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_editor")
            addProperty("event_name", "tap_add_step")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("recipe_editor_status", recipeEditorStatus)
            it.addProperty("opened_from", openedFrom)
        }
    }

    class TapCloseButton(
        private val recipeId: Long?,
        private val recipeEditorStatus: String,
        private val validationErrors: String,
        private val openedFrom: String,
    ) : RecipeEditorLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_editor")
            addProperty("event_name", "tap_close_button")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("recipe_editor_status", recipeEditorStatus)
            // validation_errors is written even when it is an empty string, so consumers see the
            // key on every close event.
            it.addProperty("validation_errors", validationErrors)
            it.addProperty("opened_from", openedFrom)
        }
    }

    class TapDeleteButton(
        private val recipeId: Long?,
        private val recipeEditorStatus: String,
        private val validationErrors: String,
        private val openedFrom: String,
    ) : RecipeEditorLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_editor")
            addProperty("event_name", "tap_delete_button")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("recipe_editor_status", recipeEditorStatus)
            it.addProperty("validation_errors", validationErrors)
            it.addProperty("opened_from", openedFrom)
        }
    }

    class TapPublishRecipe(
        private val recipeId: Long?,
        private val recipeEditorStatus: String,
        private val validationErrors: String,
        private val recipeEditorButtonType: String,
        private val openedFrom: String,
    ) : RecipeEditorLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_editor")
            addProperty("event_name", "tap_publish_recipe")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("recipe_editor_status", recipeEditorStatus)
            it.addProperty("validation_errors", validationErrors)
            // recipe_editor_button_type is written only by TapPublishRecipe and
            // TapUpdateGuideStatus.
            it.addProperty("recipe_editor_button_type", recipeEditorButtonType)
            it.addProperty("opened_from", openedFrom)
        }
    }

    class TapUpdateGuideStatus(
        private val recipeId: Long?,
        private val recipeEditorStatus: String,
        private val validationErrors: String,
        private val recipeEditorButtonType: String,
        private val openedFrom: String,
    ) : RecipeEditorLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_editor")
            // Apart from this event_name, the payload has the same keys in the same order as
            // TapPublishRecipe.
            addProperty("event_name", "tap_update_guide_status")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("recipe_editor_status", recipeEditorStatus)
            it.addProperty("validation_errors", validationErrors)
            it.addProperty("recipe_editor_button_type", recipeEditorButtonType)
            it.addProperty("opened_from", openedFrom)
        }
    }
}
