/*
 * Shows at most one header row above the recipe list. The row is either an error notice or the
 * public recipe count. The two setters hold the state that drives the row, and each one redraws
 * the whole adapter. Layout resource ids double as view types, so onCreateViewHolder can map each
 * type back to the binding it inflates.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeHeaderBinding
import com.torvera.android.activities.kitchen.databinding.ItemViewRecipeHeaderOnErrorBinding

class MyKitchenRecipeHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var publicRecipeCount: Int = 0
    private var isError: Boolean = false

    /**
     * Returns 0 or 1 rows. With isError=false and a count of 0 there is no header. With a count of
     * 3 there is one header showing "3". With isError=true there is one error row, whatever the
     * count.
     */
    override fun getItemCount() = if (isError || publicRecipeCount > 0) 1 else 0

    /**
     * The error flag takes priority over the count, which matches the branch order in
     * getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isError) {
            R.layout.item_view_recipe_header_on_error
        } else {
            R.layout.item_view_recipe_header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The error holder has no data to bind, so only the count holder gets updated here.
        if (holder is HeaderViewHolder) {
            holder.bind(publicRecipeCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_view_recipe_header -> {
                val binding = ItemViewRecipeHeaderBinding.inflate(layoutInflater, parent, false)
                HeaderViewHolder(binding)
            }
            R.layout.item_view_recipe_header_on_error -> {
                val binding = ItemViewRecipeHeaderOnErrorBinding.inflate(layoutInflater, parent, false)
                HeaderOnErrorViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unexpected view type: $viewType")
        }
    }

    /**
     * Changing this flag can switch the row count between 0 and 1, or change the row's type. A
     * full notifyDataSetChanged covers both cases.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setError(isError: Boolean) {
        this.isError = isError
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPublicRecipeCount(publicRecipeCount: Int) {
        this.publicRecipeCount = publicRecipeCount
        notifyDataSetChanged()
    }

    class HeaderViewHolder(private val binding: ItemViewRecipeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(publicRecipeCount: Int) {
            // The count is shown as its plain decimal string.
            binding.recipeCont.text = publicRecipeCount.toString()
        }
    }

    class HeaderOnErrorViewHolder(binding: ItemViewRecipeHeaderOnErrorBinding) : RecyclerView.ViewHolder(binding.root)
}
