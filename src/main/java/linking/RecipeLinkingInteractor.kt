/*
 * Binds paged recipes to title rows and turns a row tap into a RecipeClicked action on the view
 * model, which then emits the preview event. close reloads the list from a new paging source.
 */
package linking

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.Recipe
import linking.recipe.RecipeLinkingAction

/** The recipe linking page's list: a row for each recipe, whose tap goes to [viewModel]. */
class RecipeLinkingInteractor(private val viewModel: RecipeLinkingViewModel) :
    PagingDataAdapter<Recipe, RecipeLinkingInteractor.RecipeViewHolder>(DIFF) {

    /**
     * Uses the non-suspending form of submitData, which collects the data in the given lifecycle's
     * scope.
     */
    fun submitPagingData(lifecycle: Lifecycle, pagingData: PagingData<Recipe>) = submitData(lifecycle, pagingData)

    /** The preview was closed: the list is loaded again. */
    fun close() = refresh()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecipeViewHolder(LinkingRow.create(parent))

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, and the row is then left unbound.
        val recipe = getItem(position) ?: return
        holder.title.text = recipe.title
        // The listener captures the recipe bound here, so a recycled row taps through to the
        // recipe it shows now.
        holder.itemView.setOnClickListener { viewModel.onAction(RecipeLinkingAction.RecipeClicked(recipe)) }
    }

    class RecipeViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Recipe>() {
            // Rows match by localId, and a row is rebound only when its recipe is no longer equal.
            override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe) = oldItem.localId == newItem.localId
            override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe) = oldItem == newItem
        }
    }
}
