package recipemenu

import androidx.navigation.NavController
import com.torvera.android.entity.FindMethod

/** Opens a recipe's menu. */
fun interface RecipeMenuLauncher {
    fun show(navController: NavController, recipeId: String, findMethod: FindMethod, listener: RecipeMenuListener)
}

/** Told when a recipe's menu opens and closes. */
interface RecipeMenuListener {
    fun onOpened()
    fun onClosed()
}
