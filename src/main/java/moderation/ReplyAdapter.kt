/*
 * Shows an append-only list of strings as rows of the platform's simple_list_item_1.
 */
package moderation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The message and its replies, a row of text each, in the order they came. */
class ReplyAdapter : RecyclerView.Adapter<ReplyAdapter.ViewHolder>() {
    private val comments = mutableListOf<String>()

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Notifies only the new range, e.g. 3 existing and 2 added inserts at 3 with count 2. An empty
     * list gives an empty range.
     */
    fun addComments(added: List<String>) {
        val start = comments.size
        comments.addAll(added)
        notifyItemRangeInserted(start, added.size)
    }

    override fun getItemCount() = comments.size

    /**
     * The cast holds because that layout's root is a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = comments[position]
    }
}
