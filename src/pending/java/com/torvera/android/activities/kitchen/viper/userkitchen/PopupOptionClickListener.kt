/*
 * Handles a tap on one option of the header popup by calling the matching holder callback and then
 * closing the popup.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.View

class PopupOptionClickListener(
    private val option: Int,
    private val listener: ShowPopupClickListener,
    private val popup: KitchenPopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 and 1 are handled; any other value does nothing and leaves the popup open.
        when (option) {
            0 -> {
                listener.holder.kondatePageRequest()
                popup.dismiss()
            }

            1 -> {
                listener.holder.diaryPageRequest()
                popup.dismiss()
            }
        }
    }
}
