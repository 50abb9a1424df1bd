/*
 * Shows a list of SideMenuItem rows in a RecyclerView, where each item supplies its own layout and
 * binds its own views, so the adapter only indexes the list and inflates. The layout resource id
 * doubles as the view type, which lets onCreateViewHolder inflate it directly. update diffs the
 * current list against a new one and dispatches the changes before swapping the new list in.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class SideMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sideMenu: List<SideMenuItem> = emptyList()

    override fun getItemCount(): Int = sideMenu.count()

    /**
     * Returns a layout id rather than a small index, so items that share a layout also share
     * recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        val item = sideMenu[position]
        return item.getLayoutResourceId()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sideMenu[position]
        item.onBind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, so no lookup table is needed to
        // map it back.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun update(sideMenu: List<SideMenuItem>) {
        /**
         * The callback holds both lists itself, so the diff does not depend on this.sideMenu while
         * updates are dispatched.
         */
        val sideMenuItemDiffCallback = SideMenuItemDiffCallback(this.sideMenu, sideMenu)
        DiffUtil
            .calculateDiff(sideMenuItemDiffCallback)
            .dispatchUpdatesTo(this)
        this.sideMenu = sideMenu
    }

    class SideMenuItemDiffCallback(
        private val oldData: List<SideMenuItem>,
        private val newData: List<SideMenuItem>
    ) : DiffUtil.Callback() {
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldData[oldItemPosition] == newData[newItemPosition]

        /**
         * Items count as the same when their runtime classes match, so two different
         * SideMenuIconItem rows are paired up and then compared with equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldData[oldItemPosition]::class.java == newData[newItemPosition]::class.java

        override fun getNewListSize() = newData.size

        override fun getOldListSize() = oldData.size
    }
}
