/*
 * Binds paged ingredient previews to name cells and sends a tapped cell's ingredient to the view
 * model, which emits the event that opens it.
 */
package listing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.ingredient.IngredientPreview
import com.torvera.android.ingredients.R

/** The ingredients as a grid of their names; a tap goes to [viewModel]. */
class IngredientsListAdapter(private val viewModel: IngredientsListViewModel) :
    PagingDataAdapter<IngredientPreview, IngredientsListAdapter.ViewHolder>(Diff) {

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    /**
     * The layout's root must be a TextView, because the whole inflated view is cast to one and
     * serves as the holder's item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ingredient_preview, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Placeholders that have not loaded yet come back as null and are not bound.
         */
        val ingredient = getItem(position) ?: return
        holder.name.text = ingredient.name
        holder.name.setOnClickListener { viewModel.onIngredientClick(ingredient) }
    }

    private object Diff : DiffUtil.ItemCallback<IngredientPreview>() {
        /**
         * Cells match by id, and a cell is rebound only when its preview is no longer equal.
         */
        override fun areItemsTheSame(oldItem: IngredientPreview, newItem: IngredientPreview) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: IngredientPreview, newItem: IngredientPreview) = oldItem == newItem
    }
}
