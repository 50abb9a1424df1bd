package linking.recipe

import com.torvera.android.entity.Recipe

/** What the user does on the recipe linking page. */
sealed class RecipeLinkingAction {
    data class QueryChanged(val query: String) : RecipeLinkingAction()
    data class RecipeClicked(val recipe: Recipe) : RecipeLinkingAction()
    data class RecipeLinked(val recipe: Recipe) : RecipeLinkingAction()
}

/** What the recipe linking page does next: hand the linked recipe back, preview a recipe, or close the preview. */
sealed class RecipeCommentEvent {
    data class SendResult(val recipe: Recipe) : RecipeCommentEvent()
    data class OpenRecipe(val recipe: Recipe) : RecipeCommentEvent()
    object Close : RecipeCommentEvent()
}
