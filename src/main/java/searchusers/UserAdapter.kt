/*
 * Lists the users a search found and bolds the query's words in each name with the shared
 * highlighted helper. The query is kept in the adapter and applied each time a row is bound.
 */
package searchusers

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listadapter.createDiffCallback
import pagedlist.UserListItem
import searchresults.highlighted

/** The users found for the query, the query in bold in each name; rows are made with [fragment]'s inflater. */
class UserAdapter(private val fragment: Fragment) :
    ListAdapter<UserListItem, RecyclerView.ViewHolder>(createDiffCallback { old, new -> old.userId == new.userId }) {
    private var query = ""

    fun updateQuery(query: String) {
        this.query = query
        // Rebinds every row so names already on screen get the new bold parts; the list items
        // themselves stay the same.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(fragment.layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = highlighted(getItem(position).name, query)
    }
}
