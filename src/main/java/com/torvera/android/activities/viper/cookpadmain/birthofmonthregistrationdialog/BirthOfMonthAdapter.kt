/*
 * Shows the twelve months as cells in a RecyclerView and tracks at most one tapped month. Each
 * view holder reports its tap position through a callback built in onCreateViewHolder. That
 * callback clears the old cell's flag, records the new position, asks for both cells to rebind and
 * then calls onMonthActivateListener. The holder itself sets the new item's flag. selectedMonth
 * maps the stored position back to a Month, so positions and Month.values() order must stay
 * aligned.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemBirthOfMonthCellBinding
import java.time.Month

class BirthOfMonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One item per Month in enum order, so position 0 is JANUARY and 11 is DECEMBER; all items
     * start deactivated.
     */
    private val itemList = Month.values().map { BirthOfMonthViewHolder.Item(it, isActivated = false) }
    /**
     * Null until the first tap; after that it holds the itemList index of the one active cell.
     */
    private var selectedMonthPosition: Int? = null
    private fun getItem(position: Int) = itemList[position]

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        getItem(position)
            .let { (holder as BirthOfMonthViewHolder).bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        BirthOfMonthViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_birth_of_month_cell, parent, false)
        ) {
            // Clears the previous cell before recording the new one, so only one item keeps
            // isActivated set; tapping the same cell again clears the flag and then sets it again.
            val oldSelectedPosition = selectedMonthPosition
            if (oldSelectedPosition != null) {
                getItem(oldSelectedPosition).isActivated = false
                notifyItemChanged(oldSelectedPosition)
            }
            selectedMonthPosition = it
            notifyItemChanged(it)
            onMonthActivateListener?.invoke()
        }

    val selectedMonth: Month?
        get() = selectedMonthPosition
            ?.let {
                // Example: a stored position of 3 gives Month.APRIL.
                Month.values()[it]
            }

    var onMonthActivateListener: (() -> Unit)? = null

    class BirthOfMonthViewHolder(view: View, listener: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private var item: Item? = null
        private val binding = ListItemBirthOfMonthCellBinding.bind(view)

        init {
            itemView.rootView.setOnClickListener {
                val currentItem = item
                if (currentItem != null) {
                    // Reports the position first so the adapter can clear the old item; the flag
                    // set just after is shown by the rebind that notifyItemChanged queues for
                    // later.
                    listener(bindingAdapterPosition)
                    currentItem.isActivated = true
                }
            }
        }

        fun bind(item: Item) {
            this.item = item
            updateUi()
        }

        private fun updateUi() {
            val item = item ?: return
            binding.textViewMonth.text = itemView.context
                .getString(R.string.birth_of_month_cell_text, item.month.value)
            // Copies the item's flag onto the view's activated state on every bind, including when
            // a recycled view is reused for another month.
            itemView.isActivated = item.isActivated
        }

        data class Item(val month: Month, var isActivated: Boolean)
    }
}
