/*
 * Collapses a long user description in the header to two lines with an ellipsis and a down arrow,
 * and expands it fully again when the text is tapped.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.text.TextUtils
import com.torvera.android.activities.kitchen.R
import androidx.core.content.ContextCompat

class UserDescriptionRunnable(private val holder: HeaderItemHolder) : Runnable {
    override fun run() {
        with(holder.binding.userDescription) {
            // lineCount comes from the text layout, so this check is only meaningful once the view
            // has been laid out. Before that it can be 0, and text of two lines or fewer is left
            // unchanged with no click listener.
            if (lineCount > 2) {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(holder.context, R.drawable.arrow_down_icon), null
                )
                // The expand step drops the arrow, the background and the ellipsis.
                holder.binding.userDescription.setOnClickListener {
                    with(holder.binding.userDescription) {
                        maxLines = Integer.MAX_VALUE
                        setCompoundDrawables(null, null, null, null)
                        setBackgroundResource(0)
                        ellipsize = null
                    }
                }
            }
        }
    }
}
