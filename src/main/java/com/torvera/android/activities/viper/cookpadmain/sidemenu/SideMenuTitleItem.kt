/*
 * Section header rows for the side menu. Each singleton subclass fixes one string resource, and
 * onBind writes it into list_item_side_menu_title.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemSideMenuTitleBinding

/**
 * The class is sealed and its subclasses are objects, so the set of headers is closed. Each header
 * is a single shared instance, bound again every time a row shows it.
 */
internal sealed class SideMenuTitleItem(
    @StringRes private val title: Int,
) : SideMenuItem {
    @LayoutRes
    override fun getLayoutResourceId(): Int = R.layout.list_item_side_menu_title
    override fun onBind(viewHolder: RecyclerView.ViewHolder) = with(viewHolder.itemView) {
        val binding: ListItemSideMenuTitleBinding = ListItemSideMenuTitleBinding.bind(this)
        binding.menuTitleText.setText(title)
    }

    object Other : SideMenuTitleItem(R.string.menu_title_other)

    object DebugMenu : SideMenuTitleItem(R.string.sidemenu_debug_items)
}
