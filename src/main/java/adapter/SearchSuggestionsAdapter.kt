/*
 * Binds search suggestions to the same keyword row layout as the history list. It reports taps
 * through the onEvent callback rather than a view model. Suggestions with a historyId show a
 * remove button, and the rest hide it. The diff lambda compares whole items by equality.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.search.SearchSuggestionItem
import com.torvera.android.search.R
import events.SearchTabSuggestionsEvent
import listadapter.createDiffCallback

/** The search suggestions, a row each: a tap opens its results; a kept search's remove button asks to delete it. */
class SearchSuggestionsAdapter(private val onEvent: (SearchTabSuggestionsEvent) -> Unit) :
    ListAdapter<SearchSuggestionItem, SearchSuggestionsAdapter.ViewHolder>(createDiffCallback { old, new -> old == new }) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val keyword: TextView = view.findViewById(R.id.keyword)
        val removeButton: View = view.findViewById(R.id.history_keyword_remove_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_history_keyword, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.keyword.text = item.query
        holder.itemView.setOnClickListener { onEvent(SearchTabSuggestionsEvent.SuggestionClicked(item)) }
        // A null historyId hides the button. Visibility is set on every bind, because a recycled
        // row may have shown the button for an earlier item.
        holder.removeButton.isVisible = item.historyId != null
        // The position is read when tapped, so it follows the row's current place. It may be
        // NO_POSITION during removal.
        holder.removeButton.setOnClickListener { onEvent(SearchTabSuggestionsEvent.SuggestionDeleteClicked(item, holder.bindingAdapterPosition)) }
    }
}
