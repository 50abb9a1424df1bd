/*
 * Shows a header for the latest tsukurepo section, with either zero or one row. The isError and
 * tsukurepoCount fields decide whether the row exists and which layout it uses. setError and
 * setTsukurepoCount each update one field and then refresh the whole adapter.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewLatestTsukurepoHeaderBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewLatestTsukurepoHeaderOnErrorBinding

class MyKitchenLatestTsukurepoHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isError: Boolean = false
    private var tsukurepoCount: Int = 0

    override fun getItemCount(): Int {
        // With no error and a count of 0 there is no row. A count of 3 gives one header showing
        // "3". An error gives one error row even when the count is 0.
        val hasTsukurepo = isError || tsukurepoCount > 0
        return if (hasTsukurepo) 1 else 0
    }

    /**
     * The error layout wins whenever isError is set, whatever the count.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isError -> R.layout.item_view_latest_tsukurepo_header_on_error
            else -> R.layout.item_view_latest_tsukurepo_header
        }
    }

    /**
     * The view type is the layout id, so each id maps to its binding, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_view_latest_tsukurepo_header ->
                HeaderViewHolder(ItemViewLatestTsukurepoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.item_view_latest_tsukurepo_header_on_error ->
                HeaderOnErrorViewHolder(ItemViewLatestTsukurepoHeaderOnErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("unexpected view type: $viewType")
        }
    }

    /**
     * The error row has no data, so only the count header gets bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(tsukurepoCount)
        }
    }

    /**
     * A full refresh is used because the row count can change between 0 and 1 and the view type
     * can change too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setError(isError: Boolean) {
        this.isError = isError
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTsukurepoCount(tsukurepoCount: Int) {
        this.tsukurepoCount = tsukurepoCount
        notifyDataSetChanged()
    }

    class HeaderViewHolder(private val binding: ItemViewLatestTsukurepoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null count leaves the previous text in place, but this adapter always passes a
         * non-null Int.
         */
        fun bind(tsukurepoCount: Int?) {
            tsukurepoCount?.let {
                binding.tsukurepoCount.text = it.toString()
            }
        }
    }

    class HeaderOnErrorViewHolder(private val binding: ItemViewLatestTsukurepoHeaderOnErrorBinding) :
        RecyclerView.ViewHolder(binding.root)
}
