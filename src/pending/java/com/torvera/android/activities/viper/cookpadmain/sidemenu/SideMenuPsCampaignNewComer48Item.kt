/*
 * Builds the side menu row for the newcomer 48-hour PS campaign: it binds the campaign layout,
 * fills the caption and title from string resources, and on click sends a log event and then
 * passes a fixed menu event to the listener. Because this is a data class whose only constructor
 * property is the listener, two items are equal exactly when their listeners are equal.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemSideMenuPsCampaignBinding
import com.torvera.android.activities.puree.logs.HakariLog

data class SideMenuPsCampaignNewComer48Item(private val onSelectSideMenuItemListener: SideMenuContract.OnSelectSideMenuItemListener?) :
    SideMenuItem {

    private val menuEvent =
        SideMenuContract.MenuEvent.PsRegistrationForNewComerCampaign

    override fun getLayoutResourceId(): Int = R.layout.list_item_side_menu_ps_campaign

    override fun onBind(viewHolder: RecyclerView.ViewHolder) {
        val binding = ListItemSideMenuPsCampaignBinding.bind(viewHolder.itemView)
        binding.menuCaptionPsCampaign.setText(R.string.new_comer_48hour_side_menu_caption)
        binding.menuTitlePsCampaign.setText(R.string.menu_title_ps_regist)
        binding.sideMenuPsCampaignContainer.setOnClickListener {
            HakariLog.send("ps.android.new_comer_48hour_campaign.side_menu.clicked")
            // A null listener leaves the click doing nothing but sending the log event.
            onSelectSideMenuItemListener?.onSelectSideMenu(
                menuEvent
            )
        }
    }
}
