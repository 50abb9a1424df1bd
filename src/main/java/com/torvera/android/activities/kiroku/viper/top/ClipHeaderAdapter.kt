/*
 * Always gives one header row for the clip list, with no visibility switch, unlike the footer. Its
 * check-more layer logs a tap and then calls onTapCheckMoreClipRecipes.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.databinding.ItemViewClipHeaderBinding
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuTopLog
import com.torvera.android.activities.puree.daifuku.logs.send

class ClipHeaderAdapter(
    private val onTapCheckMoreClipRecipes: () -> Unit
) : RecyclerView.Adapter<ClipHeaderAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: ItemViewClipHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewClipHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count is fixed at 1, so this adapter shows its header whether the clip list is loading,
     * empty or full.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only checkMoreItemsLayer takes taps. The rest of the header row is not clickable here.
        holder.binding.checkMoreItemsLayer.setOnClickListener {
            send(KirokuTopLog.tapClipListHeaderLoadMore())
            onTapCheckMoreClipRecipes()
        }
    }
}
