/*
 * Shows one grid cell per h_2 value and tracks a single selected cell. Each cell's view holder
 * reports a click by its adapter position to the callback built in onCreateViewHolder. That
 * callback clears the old selection, records the new position, asks for both cells to be rebound
 * and then fires onMonthActivateListener. The holder flags its own item as activated after the
 * callback returns, and bind copies that flag onto the cell view's activated state.
 * getSelectedMonth maps the stored position back to an h_2 value.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemBirthOfMonthCellBinding
import cp.h_2

internal class BirthOfMonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index into itemList of the activated cell, or null until the first click; this field holds
     * at most one selection.
     */
    private var selectedMonthPosition: Int? = null

    var onMonthActivateListener: (() -> Unit)? = null

    /**
     * Built once in h_2.values() order, so a list position and the index used in getSelectedMonth
     * point at the same entry; every item starts inactive.
     */
    private val itemList: List<BirthOfMonthViewHolder.Item> = h_2.values()
        .map { month ->
            BirthOfMonthViewHolder.Item(
                month = month,
                isActivated = false
            )
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return BirthOfMonthViewHolder(inflater.inflate(R.layout.list_item_birth_of_month_cell, parent, false)) { position ->
            // Deactivate the previously selected month before selecting the new one
            val activatedItemPosition: Int? = selectedMonthPosition
            if (activatedItemPosition != null) {
                getItem(activatedItemPosition).isActivated = false
                // notifyItemChanged only schedules a rebind, so the clicked holder's later
                // isActivated = true is already set when its cell is redrawn.
                notifyItemChanged(activatedItemPosition)
            }
            selectedMonthPosition = position
            notifyItemChanged(position)

            onMonthActivateListener?.invoke()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as BirthOfMonthViewHolder).bind(item)
    }

    private fun getItem(position: Int): BirthOfMonthViewHolder.Item {
        return itemList[position]
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun getSelectedMonth(): h_2? {
        // Example: a stored position of 2 returns h_2.values()[2], the third value, which is also
        // itemList[2].
        return selectedMonthPosition?.let { h_2.values()[it] }
    }

    internal class BirthOfMonthViewHolder(view: View, private val listener: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

        private var item: Item? = null
        private val binding: ListItemBirthOfMonthCellBinding = ListItemBirthOfMonthCellBinding.bind(view)

        init {
            view.rootView.setOnClickListener { handleItemClicked(it) }
        }

        private fun updateUi() {
            val item: Item = item ?: return

            binding.textViewMonth.text = itemView.context.getString(
                R.string.birth_of_month_cell_text,
                item.month.getValue()
            )
            itemView.isActivated = item.isActivated
        }

        fun bind(item: Item) {
            this.item = item
            updateUi()
        }

        private fun handleItemClicked(view: View) {
            val item: Item = item ?: return

            // The listener runs first so the previous selection is cleared before this item is
            // flagged; clicking the cell that is already selected clears its flag and then sets it
            // again.
            listener.invoke(bindingAdapterPosition)
            item.isActivated = true
        }

        data class Item(val month: h_2, var isActivated: Boolean)
    }
}
