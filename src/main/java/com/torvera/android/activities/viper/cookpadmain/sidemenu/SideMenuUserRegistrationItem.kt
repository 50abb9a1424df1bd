/*
 * A side-menu list row with a register button. Binding a holder wires that button so a tap sends
 * the Regist menu event to the optional listener. When the listener is null, a tap does nothing.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemSideMenuUserRegistrationBinding

data class SideMenuUserRegistrationItem(
    private val onSelectSideMenuItemListener: SideMenuContract.OnSelectSideMenuItemListener?,
) : SideMenuItem {

    override fun getLayoutResourceId() = R.layout.list_item_side_menu_user_registration

    override fun onBind(viewHolder: RecyclerView.ViewHolder) {
        // Binds to the holder's existing item view instead of inflating, so that view must come
        // from the layout returned by getLayoutResourceId.
        val sideMenuUserRegistrationBinding: ListItemSideMenuUserRegistrationBinding = ListItemSideMenuUserRegistrationBinding.bind(viewHolder.itemView)
        sideMenuUserRegistrationBinding.registerButton.setOnClickListener(::onRegisterClick)
    }

    private fun onRegisterClick(view: View) {
        onSelectSideMenuItemListener?.onSelectSideMenu(SideMenuContract.MenuEvent.Regist)
    }
}
