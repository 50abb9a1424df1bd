package com.torvera.android.recipeactivity.achievement

import androidx.annotation.StringRes
import com.torvera.android.entity.Comment
import com.torvera.android.entity.Result
import reportui.RecipeReport

/** What the recipe report tells its pages: the report ([ReportResult], for the achievement page) and the pages to open (for the host). */
abstract class RecipeCommentEvent {
    data class ReportResult(val result: Result<RecipeReport>) : RecipeCommentEvent()
    data class OpenRecipeView(val recipeId: String) : RecipeCommentEvent()
    data class OpenRecipe(val recipeId: String) : RecipeCommentEvent()
    object OpenUserComments : RecipeCommentEvent()
    object OpenRecipeSearch : RecipeCommentEvent()
    data class OpenCooksnap(val comment: Comment) : RecipeCommentEvent()
    data class ShowMessage(@StringRes val message: Int) : RecipeCommentEvent()
}
