/*
 * Adds a badge over a drawable when a new notification exists.
 */
@file:JvmName("DrawableExtensionsKt")

package com.torvera.android.activities.ui.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.torvera.android.activities.ui.R

fun Drawable.withNotificationBadge(context: Context, hasNewNotification: Boolean): Drawable = if (hasNewNotification) {
    // The badge is layer 1, so setLayerGravity(1, ...) pins it to the top end corner over the
    // original image.
    LayerDrawable(arrayOf(this, ContextCompat.getDrawable(context, R.drawable.notification_badge))).also {
        it.setLayerGravity(1, Gravity.END or Gravity.TOP)
    }
} else {
    // Without a notification the same instance is returned, with no wrapping.
    this
}
