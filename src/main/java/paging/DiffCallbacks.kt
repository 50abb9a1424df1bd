package paging

import listadapter.createDiffCallback
import pagingadapter.RecentlyViewedRecipesAdapter

/** A paged list whose rows a view holder factory makes and binds (the one such adapter: [RecentlyViewedRecipesAdapter]). */
typealias RecipeSectionsProvider<T> = RecentlyViewedRecipesAdapter<T>

/** A list's diff callbacks: items are the same when [create]'s areItemsTheSame says so, and unchanged when equal. */
object DiffCallbacks {
    fun <T : Any> create(areItemsTheSame: (T, T) -> Boolean) = createDiffCallback(areItemsTheSame)
}
