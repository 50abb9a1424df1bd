/*
 * Binds the side-menu header for the current user. It sets a name line, loads a profile icon and a
 * kitchen background through Coil, and wires two click targets that send SubmitRecipe and
 * MyKitchen to the listener. Both images are enqueued asynchronously on every bind. Each falls
 * back to a bundled drawable when it has no data or the load fails. The user may be null, so every
 * access to it is null-safe. loginAvailable decides whether the guest name replaces the user's
 * name.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.createOriginalImageUrl
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemSideMenuUserBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.components.coil.override
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.MenuEvent
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuContract.OnSelectSideMenuItemListener

internal data class SideMenuUserItem(
    private val user: TorveraUser?,
    private val loginAvailable: Boolean,
    private val tofuImageFactory: TofuImage.Factory,
    private val onSelectSideMenuItemListener: OnSelectSideMenuItemListener?,
) : SideMenuItem {
    @LayoutRes
    override fun getLayoutResourceId(): Int = R.layout.list_item_side_menu_user
    override fun onBind(viewHolder: RecyclerView.ViewHolder) = with(viewHolder.itemView) {
        val binding: ListItemSideMenuUserBinding = ListItemSideMenuUserBinding.bind(this)

        // When loginAvailable is true, the guest name is shown even if a user is present.
        // Otherwise the user's name is shown, and a null user leaves the text null.
        binding.sideUserName.text = if (loginAvailable) {
            context.getString(R.string.sidemenu_guest_name)
        } else {
            user?.name
        }

        // Build and enqueue the image request for the user icon
        val sideUserIcon = binding.sideUserIcon
        val userIconLoader = Coil.imageLoader(sideUserIcon.context)
        val userIconRequest = ImageRequest.Builder(sideUserIcon.context)
        // A null user gives null data, so Coil shows the fallback drawable. The error drawable
        // covers a load that fails.
        userIconRequest.data(user?.createOriginalImageUrl(tofuImageFactory))
        userIconRequest.target(sideUserIcon)
        userIconRequest.override(context.resources.getDimensionPixelSize(R.dimen.side_menu_user_thumb))
        userIconRequest.error(R.drawable.blank_user_icon_circle_44dp)
        userIconRequest.fallback(R.drawable.blank_user_icon_circle_44dp)
        userIconLoader.enqueue(userIconRequest.build())

        // Build and enqueue the image request for the kitchen background
        val sideUserBackground = binding.sideUserBackground
        val backgroundLoader = Coil.imageLoader(sideUserBackground.context)
        val backgroundRequest = ImageRequest.Builder(sideUserBackground.context)
        // This is the same null and failure handling as the icon, using the default kitchen image.
        // Unlike the icon, the request sets no size override.
        backgroundRequest.data(createOriginalImageUrl(user?.kitchen, tofuImageFactory))
        backgroundRequest.target(sideUserBackground)
        backgroundRequest.error(R.drawable.mykitchen_image_default)
        backgroundRequest.fallback(R.drawable.mykitchen_image_default)
        backgroundLoader.enqueue(backgroundRequest.build())

        // Clickability and the clickable background both follow hasKitchen, which takes the
        // nullable user as its receiver. Setting the background to null clears the background a
        // recycled row may still have.
        binding.sideUserContainer.isClickable = user.hasKitchen()
        if (user.hasKitchen()) {
            binding.sideUserContainer.setBackgroundResource(R.drawable.side_header_clickable_layout)
        } else {
            binding.sideUserContainer.background = null
        }

        // The submit-recipe button sends SubmitRecipe whatever the login state or kitchen status.
        binding.recipeNoseruButton.setOnClickListener {
            onSelectSideMenuItemListener?.onSelectSideMenu(MenuEvent.SubmitRecipe)
        }
        binding.sideUserContainer.setOnClickListener {
            onSelectSideMenuItemListener?.onSelectSideMenu(MenuEvent.MyKitchen)
        }
    }

}
