/*
 * Adds an expanded big-picture style to a notification builder, decoding the image from a drawable
 * resource. The given title and message become the expanded title and summary text.
 */
package com.torvera.android.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import logging.Logger

fun NotificationCompat.Builder.setBigPictureStyle(
    context: Context,
    title: String,
    message: String,
    @DrawableRes drawable: Int
): NotificationCompat.Builder {
    val bitmap: Bitmap = try {
        BitmapFactory.decodeResource(context.resources, drawable)
    } catch (e: OutOfMemoryError) {
        // If decoding runs out of memory, the builder is returned without a style, so the
        // notification can still be shown without the picture.
        Logger.w(e)
        return this
    }

    return setStyle(
        NotificationCompat.BigPictureStyle()
            .bigPicture(bitmap)
            .setBigContentTitle(title)
            .setSummaryText(message)
    )
}
