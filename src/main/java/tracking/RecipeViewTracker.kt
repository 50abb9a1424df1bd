package tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torvera.android.activities.puree.logs.PvLog

/** Logs a page view of the recipe [recipeId] each time its page is shown. */
class RecipeViewTracker(private val recipeId: String) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        PvLog.send("RecipeView", mapOf("recipe_id" to recipeId))
    }
}
