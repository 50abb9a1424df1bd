/*
 * Feeds a pager built on RecyclerView with one page per update notice, and each page shows only
 * that notice's drawable. The holder exposes just setImageResource and keeps its binding private,
 * so binding a page is a single call.
 */
package com.torvera.android.activities.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.datastore.updatenotice.UpdateNotice
import com.torvera.android.activities.legacy.databinding.ViewUpdateNoticeItemBinding

class UpdateNoticePagerAdapter(
    val features: List<UpdateNotice>
) : RecyclerView.Adapter<UpdateNoticePagerAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ViewUpdateNoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setImageResource(@DrawableRes imageResourceId: Int) {
            binding.pagerImage.setImageResource(imageResourceId)
        }
    }

    /**
     * Inflated from the parent's context and not attached to the parent, since RecyclerView
     * attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewUpdateNoticeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes features directly, and RecyclerView keeps it within 0 until
        // getItemCount, so a list of 3 notices gives pages 0, 1 and 2.
        holder.setImageResource(features[position].imageResourceId)
    }

    override fun getItemCount(): Int = features.size
}
