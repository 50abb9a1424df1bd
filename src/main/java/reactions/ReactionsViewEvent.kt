package reactions

import com.torvera.android.entity.ids.RecipeId

/** What the recipe page asks of its reactions. */
sealed interface ReactionsViewEvent {
    class Load(val recipeId: RecipeId) : ReactionsViewEvent
}
