/*
 * Describes one icon row of the side menu. It tells the adapter which layout to inflate, fills
 * that layout's title, optional subtitle, badge and icon, and forwards a tap as its MenuEvent to
 * an optional listener. Equality and hashing look only at the title and icon, and the adapter's
 * diff relies on them to decide whether a row changed. The companion factories build the fixed
 * entries, each pairing a title, an icon and an event.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemSideMenuIconBinding
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.MenuEvent
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.OnSelectSideMenuItemListener

/**
 * A null subtitle, badge or icon hides the matching view rather than leaving it empty.
 */
data class SideMenuIconItem(
    @field:StringRes private val titleResId: Int,
    @field:StringRes private val subTitleResId: Int? = null,
    @field:StringRes private val badgeTextResId: Int? = null,
    @field:DrawableRes private val iconResId: Int?,
    private val menuEvent: MenuEvent,
    private val onSelectSideMenuItemListener: OnSelectSideMenuItemListener?
) : SideMenuItem {

    /**
     * Every icon row returns the same layout, so the adapter treats all of them as one view type
     * and reuses their holders interchangeably.
     */
    override fun getLayoutResourceId(): Int = R.layout.list_item_side_menu_icon

    override fun onBind(viewHolder: RecyclerView.ViewHolder) {
        with(viewHolder.itemView) {
            // The binding is rebuilt from the recycled row view on each bind; nothing is cached on
            // the holder.
            val binding = ListItemSideMenuIconBinding.bind(this)
            binding.menuTitleText.setText(titleResId)
            // Visibility is set both ways on every bind, because a recycled view may still show a
            // subtitle, badge or icon left over from the item it held before.
            binding.menuSubTitleText.isVisible = subTitleResId != null
            if (subTitleResId != null) binding.menuSubTitleText.setText(subTitleResId)
            binding.badge.isVisible = badgeTextResId != null
            if (badgeTextResId != null) binding.badge.setText(badgeTextResId)
            binding.menuIcon.isVisible = iconResId != null
            if (iconResId != null) binding.menuIcon.setImageResource(iconResId)
            // This replaces any click listener left from a previous bind on the whole row. With a
            // null listener the row still takes taps, but nothing is sent.
            setOnClickListener {
                onSelectSideMenuItemListener?.onSelectSideMenu(menuEvent)
            }
        }
    }

    /**
     * Replaces the data-class equals. Two items are equal when both are exactly SideMenuIconItem
     * and share titleResId and iconResId; subtitle, badge, event and listener are ignored. So in
     * the adapter diff, a row whose only change is its badge or subtitle counts as unchanged and
     * is not rebound.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // A null other gives a null class here, so null always compares unequal.
            other?.javaClass != SideMenuIconItem::class.java -> false
            // The class check above guarantees this cast succeeds, and the smart cast carries into
            // the next branch.
            titleResId != (other as SideMenuIconItem).titleResId -> false
            iconResId != other.iconResId -> false
            else -> true
        }
    }

    /**
     * Hashes the same two fields that equals compares, so equal items hash alike; a null icon
     * counts as 0. For example, title 7 and icon 3 give 31 * 7 + 3 = 220.
     */
    override fun hashCode(): Int {
        var result = titleResId
        result = 31 * result + (iconResId ?: 0)
        return result
    }

    /**
     * Only bookmarkedRecipes sets a subtitle and none sets a badge; the explicit badgeTextResId =
     * null only repeats the default.
     */
    companion object {
        /**
         * premiumServiceIntroduction and psRegistration share one icon, so their titles alone keep
         * them unequal in the diff.
         */
        fun premiumServiceIntroduction(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_premium_service_introduction,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_ps_filled,
            menuEvent = MenuEvent.PremiumServiceIntroduction,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun psRegistration(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_ps_regist,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_ps_filled,
            menuEvent = MenuEvent.PsRegistration,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun albums(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_album,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_images_filled,
            menuEvent = MenuEvent.Album,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun bookmarkedRecipes(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_bookmarked_recipes,
            subTitleResId = R.string.menu_sub_title_bookmarked_recipes,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_bookmark_filled,
            menuEvent = MenuEvent.BookmarkedRecipes,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        /**
         * Emits MenuEvent.RecentlyRecipe, paired with the recently-recipe title.
         */
        fun visitedHistories(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_recently_recipe,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_history_filled,
            menuEvent = MenuEvent.RecentlyRecipe,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun serviceList(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_services,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_list_filled,
            menuEvent = MenuEvent.Services,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun suggest(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_suggest,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_comment_filled,
            menuEvent = MenuEvent.Suggest,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun cookingGuide(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_cooking_guide,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_info_filled,
            menuEvent = MenuEvent.CookingGuide,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun help(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_help,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_help_filled,
            menuEvent = MenuEvent.Help,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        /**
         * Each factory passes its listener through unchanged, so a menu built with a null listener
         * gets rows whose taps send nothing.
         */
        fun sumiseiVitalityLp(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_sumisei_vitality_lp,
            iconResId = R.drawable.torvera_symbols_24dp_tile_filled,
            menuEvent = MenuEvent.SumiseiVitalityLp,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )

        fun settings(onSelectSideMenuItemListener: OnSelectSideMenuItemListener?) = SideMenuIconItem(
            titleResId = R.string.menu_title_settings,
            badgeTextResId = null,
            iconResId = R.drawable.torvera_symbols_24dp_setting_filled,
            menuEvent = MenuEvent.Settings,
            onSelectSideMenuItemListener = onSelectSideMenuItemListener
        )
    }
}
