/*
 * Shows paged searched-recipe items as plain padded TextViews. The DIFF callback lets the paging
 * adapter tell moved items from changed ones when a new list arrives.
 */
package yoursearchedrecipes

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.openapi.data.YourSearchedRecipesItemDTO

/** A searched-recipes page's list: a recipe's title a row; a tap runs [onClick]. */
open class YourSearchedRecipesAdapter(private val onClick: (YourSearchedRecipesItemDTO) -> Unit = {}) :
    PagingDataAdapter<YourSearchedRecipesItemDTO, YourSearchedRecipesAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    // setPadding takes pixels, here 24 on every side.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet, and that row is not bound.
        val item = getItem(position) ?: return
        holder.title.text = item.title
        holder.title.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<YourSearchedRecipesItemDTO>() {
            // Identity needs both type and id, so two items with the same id but different types
            // count as different items.
            override fun areItemsTheSame(old: YourSearchedRecipesItemDTO, new: YourSearchedRecipesItemDTO) = old.type == new.type && old.id == new.id

            override fun areContentsTheSame(old: YourSearchedRecipesItemDTO, new: YourSearchedRecipesItemDTO) = old == new
        }
    }
}
