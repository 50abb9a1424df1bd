package ingredient

import androidx.annotation.StringRes
import com.torvera.android.entity.FindMethod

/** What the ingredient page asks its fragment to do. */
sealed class IngredientEvent {
    data class ShowMessage(@StringRes val message: Int) : IngredientEvent()
    object NavigateToSearch : IngredientEvent()
    data class NavigateToRecipes(val recipeId: String) : IngredientEvent()
    data class NavigateToRecipeSearch(val query: String, val findMethod: FindMethod) : IngredientEvent()
}
