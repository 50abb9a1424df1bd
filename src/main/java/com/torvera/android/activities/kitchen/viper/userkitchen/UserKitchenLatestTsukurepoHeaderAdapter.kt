/*
 * Supplies the header of the latest tsukurepo section as zero or one row. The row is an error
 * variant while isError is set, or otherwise a count row shown only when the count is above zero.
 * Both setters replace their field and redraw the whole adapter, so the caller can push error and
 * count updates in any order.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewLatestTsukurepoHeaderBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewLatestTsukurepoHeaderOnErrorBinding

class UserKitchenLatestTsukurepoHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While true, this overrides the count and selects the error layout.
     */
    private var isError = false

    private var tsukurepoCount = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The error holder has nothing to bind.
        when (holder) {
            is HeaderViewHolder -> holder.bind(tsukurepoCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_view_latest_tsukurepo_header -> HeaderViewHolder(ItemViewLatestTsukurepoHeaderBinding.inflate(inflater, parent, false))
            R.layout.item_view_latest_tsukurepo_header_on_error -> HeaderOnErrorViewHolder(ItemViewLatestTsukurepoHeaderOnErrorBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("unexpected view type: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isError -> R.layout.item_view_latest_tsukurepo_header_on_error
            else -> R.layout.item_view_latest_tsukurepo_header
        }
    }

    override fun getItemCount(): Int {
        // For example, no error and a count of 0 gives no row; a count of 3 gives one row showing
        // "3"; an error gives one error row whatever the count.
        return if (isError or (tsukurepoCount > 0)) 1 else 0
    }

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

    class HeaderViewHolder(
            private val binding: ItemViewLatestTsukurepoHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This adapter always passes an Int here; a null count would leave the previous text in
         * place.
         */
        fun bind(count: Int?) {
            count?.let {
                binding.tsukurepoCount.text = it.toString()
            }
        }
    }

    class HeaderOnErrorViewHolder(
            private val binding: ItemViewLatestTsukurepoHeaderOnErrorBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
