/*
 * Renders one side-menu row from literal strings: a required title, plus an optional subtitle,
 * badge and icon. A click sends its fixed menuEvent to the listener. onBind binds
 * list_item_side_menu_icon onto the holder's item view, so the holder must have been inflated from
 * the layout that getLayoutResourceId returns.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemSideMenuIconBinding
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.MenuEvent
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.OnSelectSideMenuItemListener

internal data class SideMenuIconItemForLiteralText(
    private val titleText: String,
    private val subTitleText: String? = null,
    private val badgeText: String? = null,
    @DrawableRes private val iconResId: Int?,
    private val menuEvent: MenuEvent,
    private val onSelectSideMenuItemListener: OnSelectSideMenuItemListener?,
) : SideMenuItem {
    @LayoutRes
    override fun getLayoutResourceId(): Int = R.layout.list_item_side_menu_icon
    override fun onBind(viewHolder: RecyclerView.ViewHolder) = with(viewHolder.itemView) {
        val binding: ListItemSideMenuIconBinding = ListItemSideMenuIconBinding.bind(this)
        binding.menuTitleText.text = titleText
        // Each optional view is set in both directions, shown with text or hidden. This matters
        // because a recycled row can still carry the subtitle or badge of the item it showed
        // before.
        if (subTitleText != null) {
            binding.menuSubTitleText.isVisible = true
            binding.menuSubTitleText.text = subTitleText
        } else {
            binding.menuSubTitleText.isVisible = false
        }
        if (badgeText != null) {
            binding.badge.isVisible = true
            binding.badge.text = badgeText
        } else {
            binding.badge.isVisible = false
        }
        // A null iconResId hides the icon and skips setImageResource. The old drawable stays on
        // the view, but it is not visible.
        binding.menuIcon.isVisible = (iconResId != null)
        if (iconResId != null) {
            binding.menuIcon.setImageResource(iconResId)
        }

        // With a null listener the row still takes clicks, but they do nothing.
        setOnClickListener {
            onSelectSideMenuItemListener?.onSelectSideMenu(menuEvent)
        }
    }
}
