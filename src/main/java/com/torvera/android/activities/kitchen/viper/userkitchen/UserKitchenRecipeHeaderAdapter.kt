/*
 * Provides a single optional header row above a recipe list, showing either the public recipe
 * count or an error placeholder. Its state comes only from setError and setPublicRecipeCount, and
 * each of them redraws the whole adapter.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeHeaderBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeHeaderOnErrorBinding

class UserKitchenRecipeHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isError = false
    private var publicRecipeCount: Int = 0

    /**
     * There is at most one row. For example, no error and count 0 gives 0 rows, an error with
     * count 0 gives 1 error row, and no error with count 3 gives 1 count row.
     */
    override fun getItemCount(): Int = if (!isError && publicRecipeCount <= 0) 0 else 1

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can inflate by matching on
     * them. The error flag takes precedence over the count.
     */
    override fun getItemViewType(position: Int): Int = when (isError) {
        true -> R.layout.item_view_recipe_header_on_error
        else -> R.layout.item_view_recipe_header
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The error holder has nothing to bind, so it matches no branch and is left as inflated.
        when (holder) {
            is HeaderViewHolder -> holder.bind(publicRecipeCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_view_recipe_header -> {
                HeaderViewHolder(ItemViewRecipeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            R.layout.item_view_recipe_header_on_error -> HeaderOnErrorViewHolder(ItemViewRecipeHeaderOnErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("unexpected view type: $viewType")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setError(isError: Boolean) {
        this.isError = isError
        // A full refresh is used because the row count can switch between 0 and 1 as well as
        // change type.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPublicRecipeCount(publicRecipeCount: Int) {
        this.publicRecipeCount = publicRecipeCount
        notifyDataSetChanged()
    }

    class HeaderViewHolder(private val binding: ItemViewRecipeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(count: Int) {
            // The count is shown as a plain decimal number, with no formatting.
            binding.recipeCont.text = count.toString()
        }
    }

    class HeaderOnErrorViewHolder(binding: ItemViewRecipeHeaderOnErrorBinding) : RecyclerView.ViewHolder(binding.root)
}
