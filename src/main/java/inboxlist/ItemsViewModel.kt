/*
 * A PagingDataAdapter that binds each inbox item to the platform's two-line list row, with the
 * sender's name above the text. Taps go to InboxViewModel.onItemClicked, which turns them into
 * navigation events.
 */
package inboxlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.LoggingContext
import com.torvera.android.openapi.data.InboxItemDTO
import inboxviewmodel.InboxViewModel

/** The inbox's rows: each notification's sender and what it says; a tapped row goes to [inboxViewModel]. */
class ItemsViewModel(
    private val loggingContext: LoggingContext,
    private val inboxViewModel: InboxViewModel,
) : PagingDataAdapter<InboxItemDTO, RecyclerView.ViewHolder>(Diff) {
    /**
     * Every row uses the same plain holder, so binding looks up both text views each time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem gives null for a placeholder; such a row keeps whatever it showed before.
        val item = getItem(position) ?: return
        // Prefers the single sender, else the first of senders; with neither, the line is blank.
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.sender?.name ?: item.senders.firstOrNull()?.name
        // description is shown when present, else message.
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.description ?: item.message
        holder.itemView.setOnClickListener { inboxViewModel.onItemClicked(item) }
    }

    private object Diff : DiffUtil.ItemCallback<InboxItemDTO>() {
        /**
         * The same id means the same row, so DiffUtil moves or updates it in place; full equality
         * then decides whether it is bound again.
         */
        override fun areItemsTheSame(oldItem: InboxItemDTO, newItem: InboxItemDTO) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: InboxItemDTO, newItem: InboxItemDTO) = oldItem == newItem
    }
}
