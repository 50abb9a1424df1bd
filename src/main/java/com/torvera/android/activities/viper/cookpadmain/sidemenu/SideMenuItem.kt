/*
 * Contract for one side-menu row: the layout it needs and how it fills that layout's view holder.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

interface SideMenuItem {
    @LayoutRes
    fun getLayoutResourceId(): Int

    fun onBind(viewHolder: RecyclerView.ViewHolder)
}
