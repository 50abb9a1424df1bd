/*
 * Sets up a focusable popup with a transparent background and a fixed width, whose content is the
 * inflated layout. The binding is public so that callers can reach its views and wire their own
 * actions.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ViewPopupMoreBinding
import com.torvera.android.activities.ui.components.tools.DisplayUtils

class TsukurepoDetailsPopupWindow(
    context: Context
) : PopupWindow(context) {
    val binding = ViewPopupMoreBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width comes from a dimension resource, while the height follows the content.
        width = DisplayUtils.getDimensionPixelSize(context, R.dimen.popup_width)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with isFocusable, this makes a touch outside the popup dismiss it.
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
    }
}
