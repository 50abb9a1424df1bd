package searchresults

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import listadapter.createDiffCallback

/** A search's results, a page at a time: each recipe's title (the query's words in bold) and author; a tap goes to [onClick]. */
class SearchResultsAdapter(private val onClick: (SearchResultItem) -> Unit) :
    PagingDataAdapter<SearchResultItem, RecyclerView.ViewHolder>(createDiffCallback { old, new -> old.recipeId == new.recipeId }) {
    private var query = ""

    fun setQuery(query: String) {
        this.query = query
    }

    /** Loads the results again from their first page. */
    fun reload() = refresh()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = highlighted(item.title, query)
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.authorName
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/** [text] with each word of [query] that it holds in bold (any case). */
fun highlighted(text: String, query: String): CharSequence = SpannableString(text).apply {
    query.split(" ").filter { it.isNotBlank() }.forEach { word ->
        val start = text.indexOf(word, ignoreCase = true)
        if (start >= 0) setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
