/*
 * Backs the recipe editing screen by turning each view request into an interactor call or a
 * routing step, and rendering results or errors back to the view. Each interactor call is chained
 * through subscribeOnIO and observeOnUI, then added to one shared CompositeDisposable that
 * onDestroy disposes. Most success handlers merge server fields into the caller's local Recipe,
 * typically just ids, rather than replacing it, so edits the server did not return stay on screen.
 * Most error handlers give the view a retry lambda that repeats the same call with the same
 * arguments. Image picking runs through launchers registered at construction: a picked image opens
 * the editor, and the edited result goes back to the view.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.net.Uri
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.RecipeField
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.SaveState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject

/**
 * Built by constructor injection with the view, interactor and routing; view is a public property,
 * while interactor and routing stay private.
 */
internal class RecipeEditPresenter @Inject constructor(
    val view: RecipeEditContract.View,
    private val interactor: RecipeEditContract.Interactor,
    private val routing: RecipeEditContract.Routing
) : RecipeEditContract.Presenter {

    /**
     * Holds every subscription this presenter starts, so onDestroy can dispose all of them at
     * once; a result that arrives after that is not delivered to the view.
     */
    private val disposables = CompositeDisposable()

    /**
     * The launchers are registered during construction, so they already exist before any
     * navigate*ForResult call on routing can use them.
     */
    init {
        // A null uri is ignored, so nothing happens when no image comes back. Otherwise the view
        // first saves the picked image's EXIF data, and only then is the same uri handed on to the
        // image editor.
        routing.initializeSelectRecipeImageLauncher { uri: Uri? ->
            uri?.let { recipeImageUri ->
                view.saveRecipeImageExifData(recipeImageUri)
                onEditRecipeImageRequested(recipeImageUri)
            }
        }
        // Unlike the recipe image, a picked step image goes straight to the editor without any
        // EXIF step.
        routing.initializeSelectStepImageLauncher { uri: Uri? ->
            uri?.let { stepImageUri ->
                onEditStepImageRequested(stepImageUri)
            }
        }
        // The edited recipe image is only handed to the view here; this presenter does not upload
        // it from this callback.
        routing.initializeEditRecipeImageLauncher { uri: Uri? ->
            uri?.let { editedRecipeImageUri ->
                view.updateEditedRecipeImage(editedRecipeImageUri)
            }
        }
        // Same as the recipe image: the edited step uri is passed to the view, and a null result
        // is dropped.
        routing.initializeEditStepImageLauncher { uri: Uri? ->
            uri?.let { editedStepImageUri ->
                view.updateEditedStepImage(editedStepImageUri)
            }
        }
    }

    /**
     * Disposing the composite cancels pending requests. In RxJava, any subscription later added to
     * a disposed composite is disposed at once, so calls made after this point have no effect on
     * the view.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * recipeId may be null and is passed on to the interactor as it is. This is the only
     * renderRecipe call here that passes true as the second argument, and its error is rendered
     * without a retry lambda.
     */
    override fun onRecipeRequested(recipeId: RecipeId?) {
        disposables += interactor.fetchRecipe(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { throwable -> view.renderError(throwable) },
                onSuccess = { recipe -> view.renderRecipe(recipe, true) }
            )
    }

    /**
     * The picked uri comes back through the select-recipe-image launcher callback registered in
     * init.
     */
    override fun onSelectRecipeImageRequested() {
        routing.navigateSelectRecipeImageForResult()
    }

    /**
     * The picked uri comes back through the select-step-image launcher callback registered in
     * init.
     */
    override fun onSelectStepImageRequested() {
        routing.navigateSelectStepImageForResult()
    }

    /**
     * Called from the select-recipe-image callback, after EXIF data is saved; its result arrives
     * in the edit-recipe-image callback.
     */
    fun onEditRecipeImageRequested(uri: Uri) {
        routing.navigateEditRecipeImageForResult(uri)
    }

    /**
     * Called from the select-step-image callback; its result arrives in the edit-step-image
     * callback.
     */
    fun onEditStepImageRequested(uri: Uri) {
        routing.navigateEditStepImageForResult(uri)
    }

    /**
     * The result is a pair of the saved recipe and an ingredient suggestion. Only the server id is
     * copied into the local recipe, so the typed title stays as it is. Suggestions are rendered
     * after the recipe, and a retry resends the same title.
     */
    override fun onUpdateTitleRequested(recipe: Recipe) {
        disposables += interactor.updateTitle(recipe.id, recipe.title)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Title)
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onUpdateTitleRequested(recipe) }) },
                    onSuccess = { (updatedRecipe, ingredientsSuggestion) ->
                        view.renderRecipe(recipe.copy(id = updatedRecipe.id))
                        view.renderSuggestedIngredientsFromTitle(ingredientsSuggestion)
                    }
                )
    }

    /**
     * Only the returned id is merged, so the serving value shown stays the one the user entered.
     */
    override fun onUpdateServingRequested(recipe: Recipe) {
        disposables += interactor.updateServing(recipe.id, recipe.serving)
            .subscribeOnIO()
            .observeOnUI()
            .handleSaveState(recipe.id, RecipeField.Serving)
            .subscribeBy(
                onError = { throwable -> view.renderError(throwable, { onUpdateServingRequested(recipe) }) },
                onSuccess = { updatedRecipe -> view.renderRecipe(recipe.copy(id = updatedRecipe.id)) }
            )
    }

    /**
     * position looks 1-based: the save state marks index position - 1. For example, position 3
     * marks Ingredient(2). On success the whole ingredient list is taken from the server, because
     * reordering changes every row's place.
     */
    override fun onMoveIngredientRequested(recipe: Recipe, ingredientId: Long, position: Int) {
        disposables += interactor.moveIngredient(recipe.id, ingredientId, position)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Ingredient(position - 1))
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onMoveIngredientRequested(recipe, ingredientId, position) }) },
                    onSuccess = { movedRecipe -> view.renderRecipe(recipe.copy(id = movedRecipe.id, ingredients = movedRecipe.ingredients)) }
                )
    }

    /**
     * Same as moving an ingredient but for steps: position 1 marks Step(0), and the server's step
     * list replaces the local one.
     */
    override fun onMoveStepRequested(recipe: Recipe, stepId: Long, position: Int) {
        disposables += interactor.moveStep(recipe.id, stepId, position)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Step(position - 1))
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onMoveStepRequested(recipe, stepId, position) }) },
                    onSuccess = { movedRecipe -> view.renderRecipe(recipe.copy(id = movedRecipe.id, steps = movedRecipe.steps)) }
                )
    }

    /**
     * index must be valid for recipe.ingredients; otherwise the lookup throws before any request
     * is made. The row is sent with its own id and position, with name and quantity taken from the
     * local recipe.
     */
    override fun onUpdateIngredientRequested(recipe: Recipe, index: Int) {
        val ingredient = recipe.ingredients[index]

        disposables += interactor.updateIngredient(recipe.id, ingredient.id, ingredient.position, ingredient.name, ingredient.quantity)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Ingredient(index))
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onUpdateIngredientRequested(recipe, index) }) },
                    onSuccess = { updatedRecipe ->
                        val updatedIngredients = recipe.ingredients.mapIndexed { itemIndex, ingredient ->
                            when {
                                // Rows before index take only their ids from the server, the row
                                // at index is replaced by the server's version, and later rows
                                // stay unchanged. For index 2, rows 0 and 1 get server ids, row 2
                                // becomes the server row, and rows from 3 on are kept. This needs
                                // the server list to have at least index + 1 entries.
                                itemIndex < index -> ingredient.copy(id = updatedRecipe.ingredients[itemIndex].id)
                                itemIndex == index -> updatedRecipe.ingredients[itemIndex]
                                else -> ingredient
                            }
                        }
                        view.renderRecipe(recipe.copy(id = updatedRecipe.id, ingredients = updatedIngredients))
                    }
                )
    }

    /**
     * The row is sent with id 0L, an empty quantity and the 1-based position index + 1. For
     * example, ingredients [a, empty, c] give index 1 and position 2, while three filled rows give
     * index 3 and position 4.
     */
    override fun onAddIngredientFromSuggestion(recipe: Recipe, name: String) {
        // Fill the first empty ingredient row, or append a new row at the end.
        val index = (recipe.ingredients.indexOfFirst { it.isEmpty }).takeIf { it != -1 } ?: recipe.ingredients.size

        // The retry lambda recomputes the target row from the same recipe snapshot, so a retry
        // picks the same index.
        disposables += interactor.updateIngredient(recipe.id, 0L, index + 1, name, "")
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Ingredient(index))
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onAddIngredientFromSuggestion(recipe, name) }) },
                    onSuccess = { updatedRecipe ->
                        val updatedIngredients = recipe.ingredients.toMutableList().apply {
                            when {
                                // When index is inside the list, the empty row is overwritten in
                                // place; otherwise the server row is appended. In both cases the
                                // server list must contain an entry at index.
                                index < size -> this[index] = updatedRecipe.ingredients[index]
                                else -> add(updatedRecipe.ingredients[index])
                            }
                        }
                        view.renderRecipe(recipe.copy(id = updatedRecipe.id, ingredients = updatedIngredients))
                    }
                )
    }

    /**
     * The delete uses the separate recipeId argument, not recipe.id. It shows no save state, and
     * it renders the server recipe as it is instead of merging it into the local copy.
     */
    override fun onDeleteIngredientRequested(recipeId: RecipeId, recipe: Recipe, index: Int) {
        val ingredient = recipe.ingredients[index]
        disposables += interactor.deleteIngredient(recipeId, ingredient.id, ingredient.position)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { throwable -> view.renderError(throwable, { onDeleteIngredientRequested(recipeId, recipe, index) }) },
                onSuccess = { updatedRecipe -> view.renderRecipe(updatedRecipe) }
            )
    }

    /**
     * Unlike deleting an ingredient, this merges only the id and the server's step list into the
     * local recipe, so other unsaved fields stay on screen.
     */
    override fun onDeleteStepRequested(recipeId: RecipeId, recipe: Recipe, index: Int) {
        val step = recipe.steps[index]
        disposables += interactor.deleteStep(recipeId, step.id, step.position)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { throwable -> view.renderError(throwable, { onDeleteStepRequested(recipeId, recipe, index) }) },
                onSuccess = { updatedRecipe -> view.renderRecipe(recipe.copy(id = updatedRecipe.id, steps = updatedRecipe.steps)) }
            )
    }

    /**
     * A validated recipe is not rendered; it is handed to onReadyToPublish, and the caller decides
     * what happens next.
     */
    override fun onValidateRecipeRequested(recipe: Recipe, onReadyToPublish: (Recipe) -> Unit) {
        disposables += interactor.validateRecipe(recipe)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onValidateRecipeRequested(recipe, onReadyToPublish) }) },
                    onSuccess = { validatedRecipe -> onReadyToPublish(validatedRecipe) }
                )
    }

    /**
     * After publishing, navigation happens only when the returned recipe has an id; a null id
     * leaves the screen as it is, with no error shown.
     */
    override fun onPublishRequested(recipe: Recipe) {
        disposables += interactor.publishRecipe(recipe)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { throwable -> view.renderError(throwable, { onPublishRequested(recipe) }) },
                onSuccess = { updatedRecipe -> updatedRecipe.id?.let { routing.navigateToPublishedRecipe(it) } }
            )
    }

    /**
     * The flag goes to the interactor and also decides the merge: server ingredients and
     * step-based suggestions are used only when it is true. Otherwise the local ingredients are
     * kept and no suggestions are rendered.
     */
    override fun onUpdateStepRequested(shouldFetchIngredientSuggestions: Boolean, recipe: Recipe, index: Int) {
        val step = recipe.steps[index]

        disposables += interactor.updateStep(shouldFetchIngredientSuggestions, recipe.id, step.id, step.position, step.text)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Step(index))
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onUpdateStepRequested(shouldFetchIngredientSuggestions, recipe, index) }) },
                    onSuccess = { (updatedRecipe, ingredientsFromStepsSuggestion) ->
                        val updatedSteps = recipe.steps.mapIndexed { itemIndex, recipeStep ->
                            when {
                                // Earlier steps take only server ids. The edited step keeps its
                                // local text but takes the server's id and image, and later steps
                                // stay unchanged. The server step list must reach index.
                                itemIndex < index -> recipeStep.copy(id = updatedRecipe.steps[itemIndex].id)
                                itemIndex == index -> recipe.steps[itemIndex].copy(
                                    id = updatedRecipe.steps[itemIndex].id,
                                    image = updatedRecipe.steps[itemIndex].image
                                )
                                else -> recipeStep
                            }
                        }

                        view.renderRecipe(recipe.copy(
                            id = updatedRecipe.id,
                            steps = updatedSteps,
                            ingredients = if (shouldFetchIngredientSuggestions) updatedRecipe.ingredients else recipe.ingredients))

                        if (shouldFetchIngredientSuggestions) view.renderSuggestedIngredientsFromSteps(ingredientsFromStepsSuggestion)
                    }
                )
    }

    /**
     * The file is uploaded under the Image save state, and only the returned id and image are
     * merged, so other fields being edited are kept.
     */
    override fun onUpdateRecipeImageRequested(recipe: Recipe, file: File) {
        disposables += interactor.updateRecipeImage(recipe.id, file)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Image)
                .subscribeBy(
                    onError = { throwable ->
                        view.renderError(throwable, { onUpdateRecipeImageRequested(recipe, file) }) },
                    onSuccess = { updatedRecipe -> view.renderRecipe(recipe.copy(id = updatedRecipe.id, image = updatedRecipe.image)) }
                )
    }

    /**
     * This shares RecipeField.Image with uploading, so the same save indicator shows progress for
     * both. The returned image replaces the local one.
     */
    override fun onDeleteRecipeImageRequested(recipe: Recipe) {
        disposables += interactor.deleteRecipeImage(recipe.id)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Image)
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onDeleteRecipeImageRequested(recipe) }) },
                    onSuccess = { updatedRecipe -> view.renderRecipe(recipe.copy(id = updatedRecipe.id, image = updatedRecipe.image)) }
                )
    }

    /**
     * Progress is tracked as StepImage(index), separate from Step(index), so step text and step
     * image saves get separate indicators.
     */
    override fun onUpdateStepImageRequested(recipe: Recipe, index: Int, file: File) {
        val step = recipe.steps[index]

        disposables += interactor.updateStepImage(recipe.id, step.id, step.position, file)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.StepImage(index))
                .subscribeBy(
                    onError = { throwable ->
                        view.renderError(throwable, { onUpdateStepImageRequested(recipe, index, file) })
                    },
                    onSuccess = { updatedRecipe ->
                        val updatedSteps = recipe.steps.mapIndexed { itemIndex, recipeStep ->
                            when {
                                // This uses the same merge as a step text update: earlier steps
                                // take server ids, and the target step takes the server id and
                                // image while its local text is kept.
                                itemIndex < index -> recipeStep.copy(id = updatedRecipe.steps[itemIndex].id)
                                itemIndex == index -> recipe.steps[itemIndex].copy(
                                    id = updatedRecipe.steps[itemIndex].id,
                                    image = updatedRecipe.steps[itemIndex].image
                                )
                                else -> recipeStep
                            }
                        }

                        view.renderRecipe(recipe.copy(
                            id = updatedRecipe.id,
                            steps = updatedSteps))
                    }
                )
    }

    /**
     * Deleting the step image keeps the same StepImage(index) indicator and the same merge rule as
     * uploading one.
     */
    override fun onDeleteStepImageRequested(recipe: Recipe, index: Int) {
        val step = recipe.steps[index]

        disposables += interactor.deleteStepImage(recipe.id, step.id, step.position)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.StepImage(index))
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onDeleteStepImageRequested(recipe, index) }) },
                    onSuccess = { updatedRecipe ->
                        val updatedSteps = recipe.steps.mapIndexed { itemIndex, recipeStep ->
                            when {
                                // The image at index comes from the server, so after a successful
                                // delete the step shows whatever image the server returned for it.
                                itemIndex < index -> recipeStep.copy(id = updatedRecipe.steps[itemIndex].id)
                                itemIndex == index -> recipe.steps[itemIndex].copy(
                                    id = updatedRecipe.steps[itemIndex].id,
                                    image = updatedRecipe.steps[itemIndex].image
                                )
                                else -> recipeStep
                            }
                        }
                        view.renderRecipe(recipe.copy(
                            id = updatedRecipe.id,
                            steps = updatedSteps))
                    }
                )
    }

    /**
     * Only the id is merged back, so the description text shown stays the one that was sent.
     */
    override fun onUpdateDescriptionRequested(recipe: Recipe) {
        disposables += interactor.updateDescription(recipe.id, recipe.description)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Description)
                .subscribeBy(
                    onError = { throwable ->
                        view.renderError(throwable, { onUpdateDescriptionRequested(recipe) })
                    },
                    onSuccess = { updatedRecipe ->
                        view.renderRecipe(recipe.copy(id = updatedRecipe.id))
                    }
                )
    }

    /**
     * Besides the id, the server's hasReprintingWordsInHistory flag is copied, so the view can
     * react to the saved history text.
     */
    override fun onUpdateHistoryRequested(recipe: Recipe) {
        disposables += interactor.updateHistory(recipe.id, recipe.history)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.History)
                .subscribeBy(
                    onError = { throwable ->
                        view.renderError(throwable, { onUpdateHistoryRequested(recipe) }) },
                    onSuccess = { updatedRecipe ->
                        view.renderRecipe(recipe.copy(id = updatedRecipe.id, hasReprintingWordsInHistory = updatedRecipe.hasReprintingWordsInHistory))
                    }
                )
    }

    /**
     * Tips follow the description pattern: send the local text, then merge only the id.
     */
    override fun onUpdateTipsRequested(recipe: Recipe) {
        disposables += interactor.updateTips(recipe.id, recipe.tips)
                .subscribeOnIO()
                .observeOnUI()
                .handleSaveState(recipe.id, RecipeField.Tips)
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable, { onUpdateTipsRequested(recipe) }) },
                    onSuccess = { updatedRecipe ->
                        view.renderRecipe(recipe.copy(id = updatedRecipe.id))
                    }
                )
    }

    /**
     * Any guideStatus other than 2, including null, triggers a status update, and the server
     * recipe is rendered as it is, with no save state and no retry on error. A status of 2
     * publishes the recipe instead.
     */
    override fun onUpdateGuideStatusRequested(recipe: Recipe) {
        val status = recipe.guideStatus
        if (status == null || status != 2) {
            disposables += interactor.updateGuideStatus(recipe.id)
                    .subscribeOnIO()
                    .observeOnUI()
                    .subscribeBy(
                        onError = { throwable -> view.renderError(throwable) },
                        onSuccess = { updatedRecipe ->
                            view.renderRecipe(updatedRecipe)
                        }
                    )
        } else onPublishRequested(recipe)
    }

    /**
     * Pure routing, with no interactor call; a null recipeId is passed on unchanged.
     */
    override fun onSendSuggestionsRequested(recipeId: RecipeId?) {
        routing.navigateToSuggestions(recipeId)
    }

    /**
     * Both arguments go straight to routing, which decides how to leave the screen.
     */
    override fun onFinishRequested(isNewRecipe: Boolean, recipeId: RecipeId?) {
        routing.navigateFinish(isNewRecipe, recipeId)
    }

    /**
     * deleteRecipe is subscribed with onComplete, so it yields completion rather than a recipe.
     * Navigation happens only after that completion, and an error is rendered without a retry.
     */
    override fun onDeleteRecipeRequested(recipeId: RecipeId) {
        disposables += interactor.deleteRecipe(recipeId)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = { throwable -> view.renderError(throwable) },
                    onComplete = {
                        routing.navigateToDeletedRecipe(recipeId)
                    }
                )
    }

    // Shows the saving progress of the given field while the request runs.
    private fun <T> Single<T>.handleSaveState(recipeId: RecipeId?, recipeField: RecipeField): Single<T> =
        doOnSubscribe {
            // This runs when the chain is subscribed, so SAVING appears before the request
            // produces any result.
            view.renderSaveState(SaveState(recipeField, SaveState.Status.SAVING))
        }.doOnSuccess {
            // The success and error hooks sit after observeOnUI in every chain that uses this, so
            // they run where results are delivered.
            view.renderSaveState(SaveState(recipeField, SaveState.Status.SAVED))
            // A null recipeId means the request started without an id, so the view is also told
            // that a first save has happened.
            if (recipeId == null) { view.renderInitialSave() }
        }.doOnError {
            // On failure the indicator is reset to NONE rather than kept at SAVING, and the
            // caller's onError then shows the error with its retry.
            view.renderSaveState(SaveState(recipeField, SaveState.Status.NONE))
        }
}
