/*
 * Binds kept searches to rows of list_item_history_keyword. Taps go to SearchHistoryViewModel as
 * events, and the adapter never changes its own list. The diff callback is built from a comparison
 * of item ids.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.search.R
import com.torvera.android.search.history.SearchHistoryViewEvent
import com.torvera.android.search.history.SearchHistoryViewModel
import listadapter.createDiffCallback
import searchhistory.SearchHistoryItem

/** The kept searches, a row each: a tap searches again, its remove button asks to delete it. */
class SearchHistoryAdapter(private val viewModel: SearchHistoryViewModel) :
    ListAdapter<SearchHistoryItem, SearchHistoryAdapter.ViewHolder>(createDiffCallback { old, new -> old.id == new.id }) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val keyword: TextView = view.findViewById(R.id.keyword)
        val removeButton: View = view.findViewById(R.id.history_keyword_remove_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_history_keyword, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.keyword.text = item.text
        holder.itemView.setOnClickListener { viewModel.onViewEvent(SearchHistoryViewEvent.ItemClicked(item)) }
        holder.removeButton.setOnClickListener {
            // bindingAdapterPosition is read at tap time, not at bind time, so it reflects where
            // the row sits after inserts or removals. It can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            viewModel.onViewEvent(SearchHistoryViewEvent.DeleteItemClicked(item, holder.bindingAdapterPosition))
        }
    }
}
