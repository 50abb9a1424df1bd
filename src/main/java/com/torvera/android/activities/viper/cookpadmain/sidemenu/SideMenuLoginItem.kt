/*
 * Side-menu row that holds only a login button, bound from list_item_side_menu_login. Each bind
 * sets the button's click listener again, so a recycled row ends up sending this item's
 * MenuEvent.Login.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemSideMenuLoginBinding
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.MenuEvent
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.OnSelectSideMenuItemListener

/**
 * As a data class whose only property is the listener, two instances are equal exactly when they
 * hold equal listeners.
 */
internal data class SideMenuLoginItem(
    private val onSelectSideMenuItemListener: OnSelectSideMenuItemListener?,
) : SideMenuItem {
    @LayoutRes
    override fun getLayoutResourceId(): Int = R.layout.list_item_side_menu_login
    override fun onBind(viewHolder: RecyclerView.ViewHolder) = with(viewHolder.itemView) {
        val binding: ListItemSideMenuLoginBinding = ListItemSideMenuLoginBinding.bind(this)
        binding.loginButton.setOnClickListener {
            // A null listener leaves the button clickable but without effect.
            onSelectSideMenuItemListener?.onSelectSideMenu(MenuEvent.Login)
        }
    }
}
