package simplerecipeview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.FindMethod

/** The arguments of a simple recipe view page: the recipe to show and how it was found. */
public data class RecipeViewArgs(val recipeId: String, val findMethod: FindMethod) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("recipeId", recipeId)
        putSerializable("findMethod", findMethod)
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RecipeViewArgs {
            @Suppress("DEPRECATION")
            return RecipeViewArgs(
                requireNotNull(bundle.getString("recipeId")) { "Argument \"recipeId\" is missing" },
                bundle.getSerializable("findMethod") as FindMethod
            )
        }
    }
}
