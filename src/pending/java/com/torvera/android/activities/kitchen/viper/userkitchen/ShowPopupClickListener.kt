/*
 * Builds a new popup on each tap of the header view and wires its two options to
 * PopupOptionClickListener.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.Gravity
import android.view.View

class ShowPopupClickListener(val holder: HeaderItemHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val popupWindow = KitchenPopupWindow(holder.context)
        popupWindow.kondate.setOnClickListener(PopupOptionClickListener(0, this, popupWindow))
        popupWindow.diary.setOnClickListener(PopupOptionClickListener(1, this, popupWindow))

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // location holds the screen x and y of the view's top-left corner, so the popup opens at
        // that offset from the top.
        popupWindow.showAtLocation(view, Gravity.TOP, location[0], location[1])
    }
}
