/*
 * Shows pickup menus in a RecyclerView, with each row showing one menu's image, member count,
 * title and author. The adapter reads pickupMenuList for its count and rows. Assigning the list
 * does not notify the RecyclerView by itself. onItemClickListener is copied into each holder only
 * when that holder is created, so it should be set before rows appear.
 */
package com.torvera.android.activities.viper.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.MenuSummaryBinding
import com.torvera.android.activities.ui.components.coil.defaultOptions

class PickupMenuListAdapter : RecyclerView.Adapter<PickupMenuListAdapter.ViewHolder>() {
    var pickupMenuList: List<MenuContract.Menu> = emptyList()
    var onItemClickListener: ((View, MenuContract.Menu) -> Unit)? = null

    override fun getItemCount(): Int {
        return pickupMenuList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.pickupMenu = pickupMenuList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            inflater.inflate(R.layout.menu_summary, parent, false)
        ).apply {
            // Replacing the adapter's listener later does not reach holders that already exist.
            onItemClickListener = this@PickupMenuListAdapter.onItemClickListener
        }
    }

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private val binding = MenuSummaryBinding.bind(view)
        var pickupMenu: MenuContract.Menu? = null
            set(value) {
                field = value
                onItemChanged()
            }
        var onItemClickListener: ((View, MenuContract.Menu) -> Unit)? = null

        private fun onItemChanged() {
            // A null menu leaves whatever the row showed before.
            pickupMenu?.let {
                val context = itemView.context

                binding.menuIconImage.load(it.squareUrl) {
                    defaultOptions()
                }
                // The string resource receives the member count; for example, a menu with 5
                // members formats menu_member_count with 5.
                binding.menuItemCountText.text =
                    context.getString(R.string.menu_member_count, it.members.size)
                binding.menuTitleText.text = it.title

                binding.menuAuthorIconImage.load(it.author.thumbnailUrl) {
                    defaultOptions()
                }
                binding.menuAuthorNameText.text = it.author.name
            }
        }

        init {
            // A click is ignored if no menu is bound yet or no listener is set.
            itemView.setOnClickListener { view ->
                pickupMenu?.let {
                    onItemClickListener?.invoke(view, it)
                }
            }
        }
    }
}
