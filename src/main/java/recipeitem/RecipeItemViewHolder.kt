/*
 * Binds one recently viewed recipe into a row and forwards its taps to the shared view model as
 * events. The Factory inflates the row layout and gives every holder the same view model. Each
 * bind fills the texts and replaces both click listeners, so a recycled row reports the recipe it
 * now shows.
 */
package recipeitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvera.android.entity.RecipeBasicInfo
import com.torvera.android.search.R
import com.torvera.android.search.viewedrecipes.RecentlyViewedRecipesViewEvent
import com.torvera.android.search.viewedrecipes.RecentlyViewedRecipesViewModel
import listadapter.BindableViewHolder
import pagingadapter.ViewHolderFactory

/** A recipe's row: its title and author; a tap opens it, its options button offers to remove it. */
class RecipeItemViewHolder(view: View, private val viewModel: RecentlyViewedRecipesViewModel) : BindableViewHolder<Any>(view) {
    /**
     * The three views are looked up once per holder and reused across binds.
     */
    private val title: TextView = view.findViewById(R.id.recipe_title)
    private val author: TextView = view.findViewById(R.id.recipe_author)
    private val options: View = view.findViewById(R.id.recipe_options)

    override fun bind(item: Any) {
        // The cast throws ClassCastException if an item of any other type reaches this holder.
        val recipe = item as RecipeBasicInfo
        title.text = recipe.title
        author.text = recipe.user.name
        itemView.setOnClickListener { viewModel.onEvent(RecentlyViewedRecipesViewEvent.RecipeClicked(recipe.id)) }
        options.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it reflects moves
            // since binding. It is RecyclerView.NO_POSITION (-1) if the row has already been
            // removed from the adapter.
            viewModel.onEvent(RecentlyViewedRecipesViewEvent.RecipeOptionsClicked(recipe.id, bindingAdapterPosition))
        }
    }

    /** Makes the rows, each sending its taps to [viewModel]. */
    class Factory(private val viewModel: RecentlyViewedRecipesViewModel) : ViewHolderFactory {
        /**
         * The row is inflated with attachToRoot false, so the RecyclerView adds it to the parent
         * itself.
         */
        override fun create(parent: ViewGroup) = RecipeItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recently_viewed_recipe, parent, false),
            viewModel,
        )
    }
}
