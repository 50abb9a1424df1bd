/*
 * Contract that takes a recipe id and emits that recipe, or an error, through an RxJava Single.
 */
package com.torvera.android.activities.usecase.requestsendfeedback

import com.torvera.android.activities.datastore.recipes.Recipe
import com.torvera.android.activities.models.RecipeId

import io.reactivex.Single

interface RequestSendFeedbackUseCase {
    fun execute(recipeId: RecipeId): Single<Recipe>
}
