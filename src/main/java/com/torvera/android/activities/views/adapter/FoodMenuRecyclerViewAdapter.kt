/*
 * Binds a list of menus to RecyclerView rows, each showing the menu name and a thumbnail loaded by
 * Coil. Rows are inflated through view binding and held in ViewHolder. Taps are forwarded to the
 * listener with the item and the position captured at bind time.
 */
package com.torvera.android.activities.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.fragments.FoodMenuClickListener
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemFoodMenuBinding
import com.torvera.android.activities.models.DeliciousWaysMenu
import com.torvera.android.activities.ui.components.coil.defaultOptions

class FoodMenuRecyclerViewAdapter(
    private val context: Context,
    private val listener: OnMenuClickListener
) : RecyclerView.Adapter<FoodMenuRecyclerViewAdapter.ViewHolder>() {

    private val menuList = ArrayList<DeliciousWaysMenu>()
    /**
     * Read-only typed view of the same backing list, so items added later through addAll show up
     * through it.
     */
    val menus: List<DeliciousWaysMenu> get() = menuList

    /**
     * Appends without any notify call, so the RecyclerView sees the new items only after the
     * caller notifies it.
     */
    fun addAll(items: List<DeliciousWaysMenu>) {
        menuList.addAll(items)
    }

    override fun getItemCount(): Int = menuList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuList[position]
        holder.binding.menuText.text = item.menuName
        // The listener must also implement FoodMenuClickListener; otherwise the cast throws
        // ClassCastException on tap. The position passed is the one captured when the row was
        // bound.
        holder.binding.root.setOnClickListener { (listener as FoodMenuClickListener).onMenuClick(item, position) }

        val thumbImageView = holder.binding.menuThumb
        Coil.imageLoader(thumbImageView.context)
            .enqueue(
                ImageRequest.Builder(thumbImageView.context)
                    .data(item.thumbnailUrl)
                    .target(thumbImageView)
                    .apply {
                        defaultOptions()
                        placeholder(R.drawable.place_holder_head_cornered)
                    }
                    .build()
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFoodMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Marker interface with no members; clicks are delivered through the cast to
     * FoodMenuClickListener.
     */
    interface OnMenuClickListener

    class ViewHolder(val binding: ListItemFoodMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
