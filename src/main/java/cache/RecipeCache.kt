package cache

import com.torvera.android.entity.Recipe

/** Keeps a recipe that a page was opened with. */
fun interface RecipeCache {
    fun save(recipe: Recipe)
}
