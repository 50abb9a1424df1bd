/*
 * Turns recipe-editor actions into data-store calls and returns the edited recipe as the
 * contract's Recipe model. Most writes go through one of three sendRequest extensions on a
 * nullable RecipeId. A null id first posts a new recipe, then the change is written, and the
 * result is mapped by translate. Text edits run the validator inside Single.defer, so a thrown
 * ValidationError becomes a stream error. mapUpdateError then turns other failures into
 * UpdateError for the edited field, and successful writes send create, modify, publish or delete
 * notifications as side effects.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import com.torvera.android.activities.datastore.ingredients.IngredientUpdatePayload
import com.torvera.android.activities.datastore.ingredients.IngredientsDataStore
import com.torvera.android.activities.datastore.parsedingredients.ParsedIngredientsDataStore
import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore
import com.torvera.android.activities.datastore.recipes.Recipe
import com.torvera.android.activities.datastore.recipes.RecipeUpdatePayload
import com.torvera.android.activities.datastore.recipes.RecipesDataStore
import com.torvera.android.activities.datastore.steps.StepUpdatePayload
import com.torvera.android.activities.datastore.steps.StepsDataStore
import com.torvera.android.activities.datastore.titletoingredients.TitleToIngredientsDataStore
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.IngredientsFromTitle
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.RecipeField
import java.io.File
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds no mutable state of its own; every result comes from the injected data stores and the
 * validator.
 */
class RecipeEditInteractor @Inject constructor(
    private val recipesDataStore: RecipesDataStore,
    private val recipeNotificationDataStore: RecipeNotificationDataStore,
    private val stepsDataStore: StepsDataStore,
    private val ingredientsDataStore: IngredientsDataStore,
    private val titleToIngredientsDataStore: TitleToIngredientsDataStore,
    private val parsedIngredientsDataStore: ParsedIngredientsDataStore,
    private val validator: RecipeValidator
) : RecipeEditContract.Interactor {

    /**
     * Positions are 1-based, because translate numbers items from 1, so position - 1 gives the
     * index used by RecipeField. For example, deleting the third ingredient tags failures as
     * Ingredient(2). After the delete completes, the whole recipe is fetched again instead of
     * being patched locally.
     */
    override fun deleteIngredient(recipeId: RecipeId, ingredientId: Long, position: Int): Single<RecipeEditContract.Recipe> {
        return ingredientsDataStore.deleteIngredient(ingredientId)
            .andThen(recipesDataStore.getRecipe(recipeId, DEFAULT_RECIPE_IMAGE_SIZE))
            .map(::translate)
            .mapUpdateError(RecipeField.Ingredient(position - 1))
    }

    /**
     * Any delete failure becomes DeleteError, whatever its cause. The delete notification is
     * attached after that mapping and uses doOnComplete, so it fires only when the delete
     * succeeds.
     */
    override fun deleteRecipe(recipeId: RecipeId): Completable {
        return recipesDataStore.deleteRecipe(recipeId)
            .onErrorResumeNext { Completable.error(DeleteError()) }
            .notifyRecipeDeleted(recipeId)
    }

    /**
     * With a null id, sendRequest posts a new recipe carrying the image deletion; since the
     * payload has no name, it is posted as a draft.
     */
    override fun deleteRecipeImage(id: RecipeId?): Single<RecipeEditContract.Recipe> {
        return id.sendRequest(RecipeUpdatePayload(image = RecipeUpdatePayload.ImageUpdatePayload.Delete))
            .mapUpdateError(RecipeField.Image)
    }

    override fun deleteStep(recipeId: RecipeId, stepId: Long, position: Int): Single<RecipeEditContract.Recipe> {
        return stepsDataStore.deleteStep(stepId)
            .andThen(recipesDataStore.getRecipe(recipeId, DEFAULT_RECIPE_IMAGE_SIZE))
            .map(::translate)
            .mapUpdateError(RecipeField.Step(position - 1))
    }

    /**
     * A stepId of 0 makes sendRequest post a new step with this payload instead of updating an
     * existing one.
     */
    override fun deleteStepImage(id: RecipeId?, stepId: Long, position: Int): Single<RecipeEditContract.Recipe> {
        return id.sendRequest(stepId, StepUpdatePayload(position = position, image = StepUpdatePayload.ImageUpdatePayload.Delete))
            .mapUpdateError(RecipeField.StepImage(position - 1))
    }

    /**
     * A null id means the recipe has not been saved yet, so an empty contract Recipe is returned
     * without touching the store. Fetch errors pass through without going through mapUpdateError.
     */
    override fun fetchRecipe(id: RecipeId?): Single<RecipeEditContract.Recipe> {
        return if (id == null) {
            Single.just(
                RecipeEditContract.Recipe()
            )
        } else {
            recipesDataStore
                .getRecipe(id, DEFAULT_RECIPE_IMAGE_SIZE)
                .map(::translate)
        }
    }

    /**
     * The payload carries only the new position. The returned recipe is read back from the store,
     * so its ingredient numbering follows the stored order.
     */
    override fun moveIngredient(id: RecipeId?, ingredientId: Long, position: Int): Single<RecipeEditContract.Recipe> {
        return id.sendRequest(ingredientId, IngredientUpdatePayload(position = position))
            .mapUpdateError(RecipeField.Ingredient(position - 1))
    }

    override fun moveStep(id: RecipeId?, stepId: Long, position: Int): Single<RecipeEditContract.Recipe> {
        return id.sendRequest(stepId, StepUpdatePayload(position = position))
            .mapUpdateError(RecipeField.Step(position - 1))
    }

    /**
     * defer postpones reading recipe.id and building the request until subscription. Errors are
     * not remapped here; validateRecipe is the separate check that wraps whole-recipe failures as
     * PublishValidationError.
     */
    override fun publishRecipe(recipe: RecipeEditContract.Recipe): Single<RecipeEditContract.Recipe> {
        return Single
            .defer { recipe.id.sendRequest(RecipeUpdatePayload(published = true)) }
            .notifyRecipePublished()
    }

    override fun updateDescription(id: RecipeId?, description: String): Single<RecipeEditContract.Recipe> {
        return Single
            .defer {
                // The validator reports a bad value by throwing. Inside defer, the throw becomes
                // an error of the returned Single, which mapUpdateError passes on unchanged
                // because it is a ValidationError.
                validator.validateDescription(description)
                id.sendRequest(RecipeUpdatePayload(description = description))
            }
            .mapUpdateError(RecipeField.Description)
    }

    /**
     * Unlike the other updates, this one adds no field-specific error mapping, so store errors
     * reach the caller as raised.
     */
    override fun updateGuideStatus(id: RecipeId?): Single<RecipeEditContract.Recipe> {
        return id.sendRequest(RecipeUpdatePayload(guideStatusUpdate = 1))
    }

    override fun updateHistory(id: RecipeId?, history: String): Single<RecipeEditContract.Recipe> {
        return Single
            .defer {
                validator.validateHistory(history)
                id.sendRequest(RecipeUpdatePayload(serviceData = RecipeUpdatePayload.ServiceData(userHistory = history)))
            }
            .mapUpdateError(RecipeField.History)
    }

    override fun updateIngredient(id: RecipeId?, ingredientId: Long, position: Int, name: String, quantity: String): Single<RecipeEditContract.Recipe> {
        return Single
            .defer {
                // Validation gets the 0-based index position - 1, the same index used to tag
                // errors for this ingredient.
                validator.validateIngredient(position - 1, name, quantity)
                id.sendRequest(ingredientId, IngredientUpdatePayload(position = position, name = name, quantity = quantity))
            }
            .mapUpdateError(RecipeField.Ingredient(position - 1))
    }

    override fun updateRecipeImage(id: RecipeId?, file: File): Single<RecipeEditContract.Recipe> {
        return id.sendRequest(RecipeUpdatePayload(image = RecipeUpdatePayload.ImageUpdatePayload.Update(file)))
            .mapUpdateError(RecipeField.Image)
    }

    override fun updateServing(id: RecipeId?, serving: String): Single<RecipeEditContract.Recipe> {
        return Single
            .defer {
                validator.validateServing(serving)
                id.sendRequest(RecipeUpdatePayload(serving = serving))
            }
            .mapUpdateError(RecipeField.Serving)
    }

    /**
     * The second element of the result holds ingredient names parsed from the steps when
     * shouldFetchIngredientSuggestions is true. Otherwise it is an empty list.
     */
    override fun updateStep(shouldFetchIngredientSuggestions: Boolean, id: RecipeId?, stepId: Long, position: Int, text: String): Single<Pair<RecipeEditContract.Recipe, List<String>>> {
        return Single
            .defer {
                validator.validateStep(position - 1, text)
                id.sendRequest(stepId, StepUpdatePayload(position = position, memo = text))
            }
            .flatMap { recipe ->
                if (shouldFetchIngredientSuggestions) {
                    // This call never fails the chain: on any error it returns the saved recipe
                    // with an empty suggestion list.
                    updateIngredientsFromSteps(recipe)
                } else {
                    Single.just(Pair(recipe, listOf<String>()))
                }
            }
            .mapUpdateError(RecipeField.Step(position - 1))
    }

    override fun updateStepImage(id: RecipeId?, stepId: Long, position: Int, file: File): Single<RecipeEditContract.Recipe> {
        return id.sendRequest(stepId, StepUpdatePayload(position = position, image = StepUpdatePayload.ImageUpdatePayload.Update(file)))
            .mapUpdateError(RecipeField.StepImage(position - 1))
    }

    override fun updateTips(id: RecipeId?, tips: String): Single<RecipeEditContract.Recipe> {
        return Single
            .defer {
                validator.validateTips(tips)
                id.sendRequest(RecipeUpdatePayload(serviceData = RecipeUpdatePayload.ServiceData(tips = tips)))
            }
            .mapUpdateError(RecipeField.Tips)
    }

    /**
     * After the title is saved, ingredient names for that title are looked up. A failed lookup
     * yields an empty list instead of failing the title update.
     */
    override fun updateTitle(id: RecipeId?, title: String): Single<Pair<RecipeEditContract.Recipe, IngredientsFromTitle>> {
        return Single
            .defer {
                validator.validateTitle(title)
                id.sendRequest(RecipeUpdatePayload(name = title))
            }
            .flatMap { recipe ->
                titleToIngredientsDataStore
                    .getTitleToIngredients(title)
                    .map { it.ingredients }
                    .onErrorReturn { listOf() }
                    .map { Pair(recipe, IngredientsFromTitle(title, it)) }
            }
            .mapUpdateError(RecipeField.Title)
    }

    /**
     * Runs the whole-recipe check synchronously on subscribe. If nothing is thrown, the recipe is
     * emitted unchanged. A ValidationError is wrapped in PublishValidationError, and any other
     * exception is emitted as it is.
     */
    override fun validateRecipe(recipe: RecipeEditContract.Recipe): Single<RecipeEditContract.Recipe> {
        return Single.create<RecipeEditContract.Recipe> { emitter ->
            val error = runCatching { validator.validateRecipe(recipe) }
                .exceptionOrNull()

            when (error) {
                null -> emitter.onSuccess(recipe)
                is ValidationError -> emitter.onError(PublishValidationError(error))
                else -> emitter.onError(error)
            }
        }
    }

    /**
     * A ValidationError passes through untouched, so the validator's own error reaches the caller.
     * A PantryException with unprocessable-entity status on a Title update becomes a
     * ValidationError with a fixed Japanese message saying a recipe with the same title exists.
     * Every other error, including other PantryExceptions, becomes UpdateError for the given
     * field.
     */
    private fun <T : Any> Single<T>.mapUpdateError(field: RecipeField): Single<T> {
        return onErrorResumeNext {
            when {
                it is ValidationError -> Single.error<T>(it)

                it is PantryException ->
                    if (field == RecipeField.Title && it.errorStatus.isUnprocessableEntity) {
                        Single.error<T>(ValidationError(field, "同じタイトルのレシピが存在します"))
                    } else {
                        Single.error<T>(UpdateError(field))
                    }

                else -> Single.error<T>(UpdateError(field))
            }
        }
    }

    /**
     * Each notify helper uses doOnSuccess or doOnComplete, so a failed request sends no
     * notification. This variant wraps the stored recipe's id in a RecipeId.
     */
    private fun Single<Recipe>.notifyRecipeCreated(): Single<Recipe> {
        return doOnSuccess { recipeNotificationDataStore.notifyRecipeCreate(RecipeId(it.id)) }
    }

    private fun Completable.notifyRecipeDeleted(recipeId: RecipeId): Completable {
        return doOnComplete { recipeNotificationDataStore.notifyRecipeDelete(recipeId) }
    }

    private fun Single<Recipe>.notifyRecipeModified(): Single<Recipe> {
        return doOnSuccess { recipeNotificationDataStore.notifyRecipeModify(RecipeId(it.id)) }
    }

    /**
     * The Completable variant takes the id as a parameter because a Completable emits no recipe to
     * read it from.
     */
    private fun Completable.notifyRecipeModified(recipeId: RecipeId): Completable {
        return doOnComplete { recipeNotificationDataStore.notifyRecipeModify(recipeId) }
    }

    /**
     * A recipe whose id is null sends no publish notification.
     */
    private fun Single<RecipeEditContract.Recipe>.notifyRecipePublished(): Single<RecipeEditContract.Recipe> {
        return doOnSuccess { it.id?.let { recipeNotificationDataStore.notifyRecipePublish(it) } }
    }

    private fun RecipeId?.sendRequest(payload: RecipeUpdatePayload): Single<RecipeEditContract.Recipe> {
        // A recipe without an id is created first; untitled ones are created as drafts
        val request = if (this == null) {
            // Example: a first edit that sets only the description is posted as a copy with draft
            // = true. A first title edit is posted as given.
            recipesDataStore.postRecipe(if (payload.name == null) payload.copy(draft = true) else payload).notifyRecipeCreated()
        } else {
            recipesDataStore.putRecipe(this, payload).notifyRecipeModified()
        }
        return request.map(::translate)
    }

    /**
     * postStep needs a recipe id, so a null id first posts an empty draft recipe and takes its id.
     * A stepId of 0 marks an unsaved step: 0 posts a new step tied to the recipe, and any other
     * value puts to that step. The step write is a Completable, so the recipe is fetched again
     * afterwards to return its current state.
     */
    private fun RecipeId?.sendRequest(stepId: Long, payload: StepUpdatePayload): Single<RecipeEditContract.Recipe> {
        return (if (this == null) recipesDataStore.postRecipe(RecipeUpdatePayload(draft = true)).notifyRecipeCreated().map { RecipeId(it.id) } else Single.just(this))
            .flatMap { recipeId ->
                (stepId.takeIf { it != 0L }?.let { stepsDataStore.putStep(it, payload) } ?: stepsDataStore.postStep(payload.copy(recipeId = recipeId.value)))
                    .notifyRecipeModified(recipeId)
                    .andThen(recipesDataStore.getRecipe(recipeId, DEFAULT_RECIPE_IMAGE_SIZE))
            }
            .map(::translate)
    }

    /**
     * Follows the same flow as the step variant: a null id creates an empty draft recipe first,
     * and an ingredientId of 0 posts a new ingredient. The recipe is then fetched again.
     */
    private fun RecipeId?.sendRequest(ingredientId: Long, payload: IngredientUpdatePayload): Single<RecipeEditContract.Recipe> {
        return (if (this == null) recipesDataStore.postRecipe(RecipeUpdatePayload(draft = true)).notifyRecipeCreated().map { RecipeId(it.id) } else Single.just(this))
            .flatMap { recipeId ->
                (ingredientId.takeIf { it != 0L }?.let { ingredientsDataStore.putIngredient(it, payload) } ?: ingredientsDataStore.postIngredient(payload.copy(recipeId = recipeId.value)))
                    .notifyRecipeModified(recipeId)
                    .andThen(recipesDataStore.getRecipe(recipeId, DEFAULT_RECIPE_IMAGE_SIZE))
            }
            .map(::translate)
    }

    /**
     * Steps and ingredients are numbered from 1 in list order. Null serving, quantity, tips,
     * description, history and author become empty strings, and a null hasReprintingWordsInHistory
     * becomes false.
     */
    private fun translate(recipe: Recipe): RecipeEditContract.Recipe {
        return RecipeEditContract.Recipe(
            id = RecipeId(recipe.id),
            title = recipe.name,
            image = recipe.media?.custom,
            steps = recipe.steps.mapIndexed { index, step ->
                RecipeEditContract.Recipe.Step(index + 1, step.id, step.text, step.media?.original)
            },
            serving = recipe.serving ?: "",
            ingredients = recipe.ingredients.mapIndexed { index, ingredient ->
                RecipeEditContract.Recipe.Ingredient(index + 1, ingredient.id, ingredient.name, ingredient.quantity ?: "")
            },
            tips = recipe.serviceData.torveraCom.tips ?: "",
            description = recipe.description ?: "",
            history = recipe.serviceData.torveraCom.userHistory ?: "",
            author = recipe.author.name ?: "",
            guideStatus = recipe.serviceData.torveraCom.guideStatusId,
            visibility = RecipeEditContract.Recipe.Visibility.fromString(recipe.visibility),
            hasReprintingWordsInHistory = recipe.hasReprintingWordsInHistory ?: false
        )
    }

    private fun updateIngredientsFromSteps(recipe: RecipeEditContract.Recipe): Single<Pair<RecipeEditContract.Recipe, List<String>>> {
        // Step texts are joined with newlines into one text for parsing. For example, the steps
        // "Boil eggs" and "Add salt" become "Boil eggs\nAdd salt". The parsed names are then sent
        // as the recipe's ingredient list, numbered from 1.
        return parsedIngredientsDataStore.getParsedIngredients(recipe.steps.joinToString("\n") { it.text })
            .flatMap { ingredientSuggestion ->
                recipe.id
                    .sendRequest(
                        RecipeUpdatePayload(
                            ingredients = ingredientSuggestion.ingredients.mapIndexed { index, name ->
                                RecipeUpdatePayload.Ingredient(index + 1, name)
                            }
                        )
                    )
                    .map { Pair(it, ingredientSuggestion.ingredients) }
            }
            .onErrorReturn { Pair(recipe, listOf()) }
    }

    companion object {
        /**
         * Image size passed to every getRecipe call in this class.
         */
        private val DEFAULT_RECIPE_IMAGE_SIZE = Size(1400, 1400)
    }
}
