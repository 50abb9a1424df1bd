/*
 * Defines the contract for a recipe editor screen split into Interactor, Presenter, View and
 * Routing roles, plus the value types they pass around. The Presenter receives user requests
 * carrying the current Recipe and calls Interactor methods, which return RxJava Singles emitting
 * an updated Recipe snapshot (sometimes paired with ingredient suggestions). Results go to the
 * View as a rendered recipe, a SaveState, suggestions or an error. Routing handles navigation and
 * image picking or editing, where each navigate...ForResult method has a matching
 * initialize...Launcher that takes a callback receiving a nullable Uri.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.net.Uri
import com.torvera.android.activities.models.RecipeId
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface RecipeEditContract {

    /**
     * Title-based ingredient suggestions; both fields default to empty, and updateTitle pairs this
     * with the saved Recipe.
     */
    data class IngredientsFromTitle(val title: String = "", val ingredients: List<String> = emptyList())

    interface Interactor {

        /**
         * Most methods take a nullable id, matching Recipe.id, which is null while
         * recipeEditorStatus reports "new".
         */
        fun fetchRecipe(id: RecipeId?): Single<Recipe>
        /**
         * Unlike the other calls, delete requires a non-null id and completes without emitting a
         * recipe.
         */
        fun deleteRecipe(id: RecipeId): Completable

        // Recipe image
        fun updateRecipeImage(id: RecipeId?, imageFile: File): Single<Recipe>
        fun deleteRecipeImage(id: RecipeId?): Single<Recipe>

        // Ingredient
        fun updateIngredient(id: RecipeId?, ingredientId: Long, position: Int, name: String, quantity: String): Single<Recipe>
        fun deleteIngredient(id: RecipeId, ingredientId: Long, position: Int): Single<Recipe>
        /**
         * The item is located by its id and given a target position, so no old position is passed.
         */
        fun moveIngredient(id: RecipeId?, ingredientId: Long, newPosition: Int): Single<Recipe>

        // Steps
        fun updateStep(updateFocus: Boolean, id: RecipeId?, stepId: Long, position: Int, text: String): Single<Pair<Recipe, List<String>>>
        fun deleteStep(id: RecipeId, stepId: Long, position: Int): Single<Recipe>
        fun updateStepImage(id: RecipeId?, stepId: Long, position: Int, imageFile: File): Single<Recipe>
        fun deleteStepImage(id: RecipeId?, stepId: Long, position: Int): Single<Recipe>
        fun moveStep(id: RecipeId?, stepId: Long, newPosition: Int): Single<Recipe>

        // Title
        fun updateTitle(id: RecipeId?, title: String): Single<Pair<Recipe, IngredientsFromTitle>>

        // Serving
        fun updateServing(id: RecipeId?, serving: String): Single<Recipe>

        // Tips
        fun updateTips(id: RecipeId?, tips: String): Single<Recipe>

        // Description
        fun updateDescription(id: RecipeId?, description: String): Single<Recipe>

        // History
        fun updateHistory(id: RecipeId?, history: String): Single<Recipe>

        // Guide status
        fun updateGuideStatus(id: RecipeId?): Single<Recipe>

        // Validate recipe
        fun validateRecipe(recipe: Recipe): Single<Recipe>

        // Publishing
        fun publishRecipe(recipe: Recipe): Single<Recipe>
    }

    interface Presenter {

        fun onRecipeRequested(id: RecipeId?)
        fun onDeleteRecipeRequested(id: RecipeId)

        // Recipe image
        fun onSelectRecipeImageRequested()
        fun onUpdateRecipeImageRequested(recipe: Recipe, imageFile: File)
        fun onDeleteRecipeImageRequested(recipe: Recipe)

        // Ingredient
        fun onUpdateIngredientRequested(recipe: Recipe, position: Int)
        fun onDeleteIngredientRequested(id: RecipeId, recipe: Recipe, position: Int)
        fun onMoveIngredientRequested(recipe: Recipe, draggedIngredientId: Long, newPosition: Int)

        // Steps
        fun onUpdateStepRequested(updateFocus: Boolean, recipe: Recipe, position: Int)
        fun onDeleteStepRequested(id: RecipeId, recipe: Recipe, position: Int)
        fun onSelectStepImageRequested()
        fun onUpdateStepImageRequested(recipe: Recipe, position: Int, imageFile: File)
        fun onDeleteStepImageRequested(recipe: Recipe, position: Int)
        fun onMoveStepRequested(recipe: Recipe, draggedStepId: Long, newPosition: Int)

        // Title
        fun onUpdateTitleRequested(recipe: Recipe)
        fun onSendSuggestionsRequested(id: RecipeId?)
        fun onAddIngredientFromSuggestion(recipe: Recipe, ingredientName: String)

        // Serving
        fun onUpdateServingRequested(recipe: Recipe)

        // Tips
        fun onUpdateTipsRequested(recipe: Recipe)

        // Description
        fun onUpdateDescriptionRequested(recipe: Recipe)

        // History
        fun onUpdateHistoryRequested(recipe: Recipe)

        // Guide status
        fun onUpdateGuideStatusRequested(recipe: Recipe)

        // Publishing
        fun onValidateRecipeRequested(recipe: Recipe, onSuccess: (Recipe) -> Unit)
        fun onPublishRequested(recipe: Recipe)

        // Finish
        fun onFinishRequested(isNew: Boolean, recipeId: RecipeId?)

        fun onDestroy()
    }

    data class Recipe(
        val id: RecipeId? = null,
        val title: String = "",
        val image: String? = null,
        val steps: List<Step> = emptyList(),
        val serving: String = "",
        val ingredients: List<Ingredient> = emptyList(),
        val tips: String = "",
        val description: String = "",
        val history: String = "",
        val author: String = "",
        val guideStatus: Int? = null,
        val visibility: Visibility = Visibility.PRIVATE,
        val hasReprintingWordsInHistory: Boolean = false
    ) {

        /**
         * id defaults to 0, and isEmpty treats 0 as having no stored id.
         */
        data class Ingredient(
            val position: Int,
            val id: Long = 0,
            val name: String = "",
            val quantity: String = ""
        ) {
            /**
             * Position is ignored, so Ingredient(position = 3) is empty, while Ingredient(position
             * = 3, name = "salt") is not.
             */
            val isEmpty: Boolean
                get() = id == 0L && name.isEmpty() && quantity.isEmpty()
        }

        data class Step(
            val position: Int,
            val id: Long = 0,
            val text: String = "",
            val image: String? = null
        )

        /**
         * value holds the lowercase wire string that fromString matches against.
         */
        enum class Visibility(private val value: String) {
            PRIVATE("private"),
            PUBLIC("public");

            companion object {
                /**
                 * Matching is exact and case-sensitive, so "public" gives PUBLIC, while "Public"
                 * or an unknown string makes first throw NoSuchElementException.
                 */
                fun fromString(value: String) = Visibility.entries.first { it.value == value }
            }
        }

        /**
         * Only the id decides the status: a null id gives "new" and any id gives "edit", even if
         * every other field is empty.
         */
        val recipeEditorStatus: String
            get() = if (id == null) "new" else "edit"

        /**
         * Empty companion, so extension functions can be declared on Recipe.Companion.
         */
        companion object
    }

    /**
     * Names the part of a recipe that a save concerns; list-based variants carry the index of the
     * affected item.
     */
    sealed class RecipeField {
        object Title : RecipeField()
        object Image : RecipeField()
        object Serving : RecipeField()
        object Tips : RecipeField()
        object Description : RecipeField()
        object History : RecipeField()
        /**
         * A step's image and its text are separate fields, so each can carry its own save state.
         */
        data class StepImage(val index: Int) : RecipeField()
        data class Step(val index: Int) : RecipeField()
        data class IngredientName(val index: Int) : RecipeField()
        data class IngredientQuantity(val index: Int) : RecipeField()
        data class Ingredient(val index: Int) : RecipeField()
        /**
         * Used as the default field of SaveState when no field is being saved.
         */
        object None : RecipeField()
    }

    interface Routing {

        fun navigateToDeletedRecipe(recipeId: RecipeId)
        fun navigateToPublishedRecipe(recipeId: RecipeId)
        fun navigateToSuggestions(recipeId: RecipeId?)
        /**
         * The selected Uri, or null, arrives through the callback given to
         * initializeSelectRecipeImageLauncher rather than as a return value.
         */
        fun navigateSelectRecipeImageForResult()
        fun initializeSelectRecipeImageLauncher(launcherCallback: (Uri?) -> Unit)

        /**
         * Takes the Uri of the image being edited, and the result comes back through
         * initializeEditRecipeImageLauncher's callback.
         */
        fun navigateEditRecipeImageForResult(oldImageUri: Uri)
        fun initializeEditRecipeImageLauncher(launcherCallback: (Uri?) -> Unit)

        fun navigateSelectStepImageForResult()
        fun initializeSelectStepImageLauncher(launcherCallback: (Uri?) -> Unit)

        fun navigateEditStepImageForResult(oldImageUri: Uri)
        fun initializeEditStepImageLauncher(launcherCallback: (Uri?) -> Unit)

        fun navigateFinish(isNew: Boolean, recipeId: RecipeId?)
    }

    /**
     * With both defaults, a SaveState means that no field has save activity.
     */
    data class SaveState(
        val field: RecipeField = RecipeField.None,
        val status: Status = Status.NONE,
    ) {
        enum class Status {
            NONE, SAVING, SAVED
        }
    }

    /**
     * Suppresses the detekt rule that flags interfaces with many functions.
     */
    @Suppress("TooManyFunctions")
    interface View {

        /**
         * isNewRecipe defaults to false, so callers must pass true explicitly for a new recipe.
         */
        fun renderRecipe(recipe: Recipe, isNewRecipe: Boolean = false)
        fun renderInitialSave()
        fun renderSaveState(state: SaveState)
        fun renderSuggestedIngredientsFromTitle(
            ingredientsFromTitle: IngredientsFromTitle
        )

        fun renderSuggestedIngredientsFromSteps(
            hashSet: List<String>
        )

        /**
         * When onRetry is null, no retry action is passed with the error.
         */
        fun renderError(throwable: Throwable, onRetry: (() -> Unit)? = null)

        fun updateEditedRecipeImage(uri: Uri)

        fun updateEditedStepImage(uri: Uri)

        fun saveRecipeImageExifData(uri: Uri)
    }
}
