/*
 * Holds the recipe editor's state as LiveData: the recipe, its save status, and ingredient name
 * suggestions taken from the title and from the steps. Setting the recipe pads it to at least one
 * step and three ingredients, and drops title suggestions already used as ingredient names.
 * setSaveState also records in pendingUpdates which fields still have a save in progress.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.IngredientsFromTitle
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe.Ingredient
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe.Step
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.RecipeField
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.SaveState

class RecipeEditViewModel : ViewModel() {
    val recipeLiveData = MutableLiveData(Recipe())
    var recipe
        get(): Recipe {
            // Falls back to an empty Recipe if the LiveData holds null.
            return recipeLiveData.value ?: Recipe()
        }
        set(value) {
            // Pads but never truncates: an empty step list gains Step(1), and a one-ingredient
            // list gains Ingredient(2) and Ingredient(3). Longer lists are kept as they are.
            val steps = value.steps.toMutableList().apply {
                while (size < 1) {
                    add(Step(size + 1))
                }
            }
            val ingredients = value.ingredients.toMutableList().apply {
                while (size < 3) {
                    add(Ingredient(size + 1))
                }
            }
            recipeLiveData.value = value.copy(steps = steps, ingredients = ingredients)

            // Reads the recipe just stored, so names from the padded list are used to filter the
            // current title suggestions.
            val names = recipe.ingredients.map { it.name }.toSet()
            ingredientsFromTitleLiveData.value = ingredientsFromTitle.copy(
                ingredients = ingredientsFromTitle.ingredients.filterNot { names.contains(it) }
            )
        }

    val saveStateLiveData = MutableLiveData(SaveState())

    val ingredientsFromTitleLiveData = MutableLiveData(IngredientsFromTitle())
    var ingredientsFromTitle
        get(): IngredientsFromTitle {
            return ingredientsFromTitleLiveData.value ?: IngredientsFromTitle()
        }
        set(value) {
            // The same filter is applied here, so title suggestions exclude current ingredient
            // names whichever of the two values is set last.
            val names = recipe.ingredients.map { it.name }.toSet()
            ingredientsFromTitleLiveData.value = value.copy(
                ingredients = value.ingredients.filterNot { names.contains(it) }
            )
        }

    val ingredientsFromStepsLiveData = MutableLiveData<List<String>>(emptyList())
    fun setIngredientsFromSteps(value: List<String>) {
        ingredientsFromStepsLiveData.value = value
    }

    fun setSaveState(value: SaveState) {
        saveStateLiveData.value = value
        // SAVING adds the field and SAVED removes it. NONE removes it only for Image and StepImage
        // fields, so other fields stay pending. Because pendingUpdates is a set, a repeated SAVING
        // for one field is stored once.
        when (value.status) {
            SaveState.Status.SAVING -> pendingUpdates.add(value.field)
            SaveState.Status.SAVED -> pendingUpdates.remove(value.field)
            SaveState.Status.NONE -> {
                if (value.field is RecipeField.Image || value.field is RecipeField.StepImage) {
                    pendingUpdates.remove(value.field)
                }
            }
            else -> Unit // No-op
        }
    }

    val pendingUpdates = mutableSetOf<RecipeField>()
    var stepImageSelectIndex: Int? = null
}
