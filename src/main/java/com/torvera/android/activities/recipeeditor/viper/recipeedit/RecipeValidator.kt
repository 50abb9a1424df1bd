/*
 * Checks a recipe that is being edited and reports the first problem it finds by throwing a
 * ValidationError. The error names the field, with a row index for steps and ingredients, and
 * carries a message built from string resources. validateRecipe runs every check in a fixed order
 * and stops at the first throw. The public single-field methods can also be called on their own.
 * Each text check tests, in some mix, for an empty value, for content returned by
 * StringUtils.getEmojiAndSurrogate, and for a maximum length from the companion object.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.content.Context
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.recipeeditor.R
import javax.inject.Inject

/**
 * The context is used only to resolve string resources for the error messages.
 */
class RecipeValidator @Inject constructor(private val context: Context) {
    /**
     * Returns normally only when every check passes. Title errors surface before step errors, step
     * errors before tips, and so on down to history.
     */
    fun validateRecipe(recipe: RecipeEditContract.Recipe) {
        validateTitle(recipe.title)
        validateSteps(recipe.steps)
        // Per-row checks run only after the list-wide check has passed. The index is passed along
        // so the error points at that row.
        recipe.steps.withIndex().forEach { (i, step) ->
            validateStep(i, step.text)
        }
        validateTips(recipe.tips)
        validateServing(recipe.serving)
        validateIngredients(recipe.ingredients)
        recipe.ingredients.withIndex().forEach { (i, ingredient) ->
            validateIngredient(i, ingredient.name, ingredient.quantity)
        }
        validateDescription(recipe.description)
        validateHistory(recipe.history)
    }

    /**
     * Checks run as empty, then emoji, then length, so an empty title reports "empty" rather than
     * any other problem.
     */
    fun validateTitle(title: String) {
        if (title.isEmpty()) {
            throw ValidationError(
                RecipeEditContract.RecipeField.Title,
                context.getString(
                    R.string.recipe_edit_error_empty,
                    context.getString(R.string.recipe_edit_title)
                )
            )
        }
        // Only the first element returned is shown in the message.
        val emoji = StringUtils.getEmojiAndSurrogate(title).firstOrNull()
        if (emoji != null) {
            throw ValidationError(RecipeEditContract.RecipeField.Title, context.getString(R.string.recipe_edit_error_contains_emoji, emoji))
        }
        // length counts UTF-16 code units. With a limit of 20, a 20-character title passes and a
        // 21-character one throws.
        if (title.length > TITLE_MAX_LENGTH) {
            throw ValidationError(
                RecipeEditContract.RecipeField.Title,
                context.getString(R.string.recipe_edit_error_max_length_exceeded, TITLE_MAX_LENGTH)
            )
        }
    }

    private fun validateIngredients(ingredients: List<RecipeEditContract.Recipe.Ingredient>) {
        // all() is true for an empty list, so a recipe with no ingredient rows also fails here.
        // The error is always pinned to row 0, whichever row is missing.
        if (ingredients.all { it.quantity.isEmpty() }) {
            throw ValidationError(
                RecipeEditContract.RecipeField.IngredientName(0),
                context.getString(
                    R.string.recipe_edit_error_empty,
                    context.getString(R.string.recipe_edit_ingredient_and_quantity)
                )
            )
        }
    }

    fun validateIngredient(position: Int, name: String, quantity: String) {
        // A row with both name and quantity empty passes, so blank rows are allowed. Only a
        // quantity without a name is rejected.
        if (name.isEmpty() && quantity.isNotEmpty()) {
            throw ValidationError(
                RecipeEditContract.RecipeField.IngredientName(position),
                context.getString(
                    R.string.recipe_edit_error_empty,
                    context.getString(R.string.recipe_edit_ingredient)
                )
            )
        }
        val nameEmoji = StringUtils.getEmojiAndSurrogate(name).firstOrNull()
        if (nameEmoji != null) {
            throw ValidationError(
                RecipeEditContract.RecipeField.IngredientName(position),
                context.getString(R.string.recipe_edit_error_contains_emoji, nameEmoji)
            )
        }
        val quantityEmoji = StringUtils.getEmojiAndSurrogate(quantity).firstOrNull()
        if (quantityEmoji != null) {
            throw ValidationError(
                RecipeEditContract.RecipeField.IngredientQuantity(position),
                context.getString(R.string.recipe_edit_error_contains_emoji, quantityEmoji)
            )
        }
    }

    private fun validateSteps(steps: List<RecipeEditContract.Recipe.Step>) {
        // A step counts as filled if it has text or a non-empty image. An empty list throws, just
        // as with ingredients.
        if (steps.all { it.text.isEmpty() && it.image.isNullOrEmpty() }) {
            throw ValidationError(
                RecipeEditContract.RecipeField.Step(0),
                context.getString(
                    R.string.recipe_edit_error_empty,
                    context.getString(R.string.recipe_edit_step)
                )
            )
        }
    }

    fun validateStep(position: Int, step: String) {
        val emoji = StringUtils.getEmojiAndSurrogate(step).firstOrNull()
        if (emoji != null) {
            throw ValidationError(RecipeEditContract.RecipeField.Step(position), context.getString(R.string.recipe_edit_error_contains_emoji, emoji))
        }
        // For example, a 61-character step fails against the limit of 60.
        if (step.length > STEP_MAX_LENGTH) {
            throw ValidationError(
                RecipeEditContract.RecipeField.Step(position),
                context.getString(R.string.recipe_edit_error_max_length_exceeded, STEP_MAX_LENGTH)
            )
        }
    }

    fun validateTips(tips: String) {
        val emoji = StringUtils.getEmojiAndSurrogate(tips).firstOrNull()
        if (emoji != null) {
            throw ValidationError(RecipeEditContract.RecipeField.Tips, context.getString(R.string.recipe_edit_error_contains_emoji, emoji))
        }
        if (tips.length > TIPS_MAX_LENGTH) {
            throw ValidationError(
                RecipeEditContract.RecipeField.Tips,
                context.getString(
                    R.string.recipe_edit_error_max_length_exceeded,
                    TIPS_MAX_LENGTH
                )
            )
        }
    }

    /**
     * Serving has no required or length rule, only the emoji check.
     */
    fun validateServing(serving: String) {
        val emoji = StringUtils.getEmojiAndSurrogate(serving).firstOrNull()
        if (emoji != null) {
            throw ValidationError(RecipeEditContract.RecipeField.Serving, context.getString(R.string.recipe_edit_error_contains_emoji, emoji))
        }
    }

    fun validateDescription(description: String) {
        // Description and history are required, unlike tips, which may be empty.
        if (description.isEmpty()) {
            throw ValidationError(
                RecipeEditContract.RecipeField.Description,
                context.getString(
                    R.string.recipe_edit_error_empty,
                    context.getString(R.string.recipe_edit_description)
                )
            )
        }
        val emoji = StringUtils.getEmojiAndSurrogate(description).firstOrNull()
        if (emoji != null) {
            throw ValidationError(RecipeEditContract.RecipeField.Description, context.getString(R.string.recipe_edit_error_contains_emoji, emoji))
        }
        if (description.length > DESCRIPTION_MAX_LENGTH) {
            throw ValidationError(
                RecipeEditContract.RecipeField.Description,
                context.getString(
                    R.string.recipe_edit_error_max_length_exceeded,
                    DESCRIPTION_MAX_LENGTH
                )
            )
        }
    }

    fun validateHistory(history: String) {
        if (history.isEmpty()) {
            throw ValidationError(
                RecipeEditContract.RecipeField.History,
                context.getString(
                    R.string.recipe_edit_error_empty,
                    context.getString(R.string.recipe_edit_history)
                )
            )
        }
        val emoji = StringUtils.getEmojiAndSurrogate(history).firstOrNull()
        if (emoji != null) {
            throw ValidationError(RecipeEditContract.RecipeField.History, context.getString(R.string.recipe_edit_error_contains_emoji, emoji))
        }
        if (history.length > HISTORY_MAX_LENGTH) {
            throw ValidationError(
                RecipeEditContract.RecipeField.History,
                context.getString(
                    R.string.recipe_edit_error_max_length_exceeded,
                    HISTORY_MAX_LENGTH
                )
            )
        }
    }

    /**
     * These limits are passed into the "max length exceeded" message, so the number the user sees
     * matches the check.
     */
    companion object {
        const val HISTORY_MAX_LENGTH = 120
        const val TITLE_MAX_LENGTH = 20
        const val STEP_MAX_LENGTH = 60
        const val TIPS_MAX_LENGTH = 120
        const val DESCRIPTION_MAX_LENGTH = 60
    }
}
