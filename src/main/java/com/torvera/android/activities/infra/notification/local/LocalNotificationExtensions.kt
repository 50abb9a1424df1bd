/*
 * Gives a notification builder a big-picture style whose image is a decoded drawable, with the
 * title as the expanded title and the message as the summary.
 */
package com.torvera.android.activities.infra.notification.local

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import timber.log.Timber
fun NotificationCompat.Builder.setBigPictureStyle(context: Context, title: String, message: String, @DrawableRes drawableResId: Int): NotificationCompat.Builder {
    val image: Bitmap = try {
        BitmapFactory.decodeResource(context.resources, drawableResId)
    } catch (error: OutOfMemoryError) {
        Timber.e(error)
        // On out-of-memory the error is logged and the builder is returned without any style
        // instead of crashing.
        return this
    }
    val style = NotificationCompat.BigPictureStyle()
    style.bigPicture(image)
    style.setBigContentTitle(title)
    style.setSummaryText(message)
    return setStyle(style)
}
