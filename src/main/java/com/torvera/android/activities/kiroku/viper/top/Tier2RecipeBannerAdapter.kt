/*
 * Shows one banner item, with no data bound to it, while isVisible is true, and no item otherwise.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.databinding.ItemViewTier2RecipeBannerBinding
import kotlin.properties.Delegates

class Tier2RecipeBannerAdapter() : RecyclerView.Adapter<Tier2RecipeBannerAdapter.ViewHolder>() {

    /**
     * Setting the same value again does nothing. A real change triggers a full refresh, so the
     * item count flips between 0 and 1.
     */
    var isVisible: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new)
            notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemViewTier2RecipeBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewTier2RecipeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (isVisible) 1 else 0
    }

    /**
     * The banner has no per-item data, so binding sets nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
}
