package viewmodel

import android.os.Bundle
import androidx.navigation.NavArgs

/** The ingredient page's arguments: the ingredient's id and name. */
data class IngredientDetailArguments(val ingredientId: String, val ingredientName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            IngredientDetailArguments(bundle.getString("ingredientId").orEmpty(), bundle.getString("ingredientName").orEmpty())
    }
}
