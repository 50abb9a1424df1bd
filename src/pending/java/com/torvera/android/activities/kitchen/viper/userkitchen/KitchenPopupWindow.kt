/*
 * Popup window that inflates the more-menu layout and exposes its kondate and diary views so that
 * callers can attach click listeners. Its size comes from dimension resources, and it uses a
 * transparent background.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.PopupMoreBinding
import com.torvera.android.activities.ui.components.tools.DisplayUtils

class KitchenPopupWindow(context: Context) : PopupWindow(context) {

    private val binding = PopupMoreBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Taken from the binding at construction, so these are the very views shown in contentView.
     */
    val kondate: View = binding.kondate
    val diary: View = binding.diary

    init {
        contentView = binding.root
        height = DisplayUtils.getDimensionPixelSize(context, R.dimen.kitchen_popup_height)
        width = DisplayUtils.getDimensionPixelSize(context, R.dimen.kitchen_popup_width)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside-touchable and focusable together let a touch outside the window, or the back
        // key, dismiss the popup.
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
    }
}
