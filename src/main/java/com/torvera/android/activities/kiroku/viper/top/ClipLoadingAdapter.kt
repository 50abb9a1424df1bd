/*
 * Shows one loading placeholder row while state is LOADING and no rows for any other state. The
 * row holds no data, so binding has nothing to fill in.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.databinding.ItemViewClipLoadingBinding
import kotlin.properties.Delegates

class ClipLoadingAdapter : RecyclerView.Adapter<ClipLoadingAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemViewClipLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewClipLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * For example, LOADING gives 1, and every other State value gives 0.
     */
    override fun getItemCount(): Int = if (state == KirokuTopContract.State.LOADING) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No-op
    }

    /**
     * The state starts at LOADING, so the placeholder shows before the first real state arrives.
     * An unchanged assignment does not redraw the list.
     */
    var state: KirokuTopContract.State by Delegates.observable(KirokuTopContract.State.LOADING) { _, old, new ->
        if (old != new) {
            notifyDataSetChanged()
        }
    }
}
