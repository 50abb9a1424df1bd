/*
 * Downloads an image through Coil as a software Bitmap and writes it to a cache file, exposed as
 * an RxJava Single<File>. createTmpFile chains fetchBitmap into saveToTmpFile. Both Singles are
 * cold: nothing loads until subscription, and each subscription enqueues a new request.
 */
package com.torvera.android.activities.ui.components.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.torvera.android.activities.ui.types.tofu.PrivateImageUrl
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import javax.inject.Inject

class ImageDownloadHelper @Inject constructor(
    private val context: Context,
) {

    private fun fetchBitmap(url: String) = Single.create<Bitmap> { subscriber ->
        ImageRequest.Builder(context)
            .data(PrivateImageUrl(url))
            .allowHardware(false)
            .target(object : Target {
                override fun onError(error: Drawable?) {
                    // A failed load becomes a plain Exception; the error Drawable is discarded.
                    subscriber.onError(Exception("画像読み込みに失敗"))
                }

                override fun onStart(placeholder: Drawable?) {}

                // Only a BitmapDrawable result is emitted, converted with toBitmap.
                override fun onSuccess(result: Drawable) {
                    (result as? BitmapDrawable)?.run { subscriber.onSuccess(this.toBitmap()) }
                }
            })
            .build().run(Coil.imageLoader(context)::enqueue)
    }

    private fun saveToTmpFile(bitmap: Bitmap) = Single.create<File> { emitter ->
        try {
            // An IOException from writing is passed on as an error. RxJava's create also routes
            // other throwables from this block to onError.
            val tmpFile: File = ImageUtils.saveBitmapToCacheFile(context, bitmap)
            emitter.onSuccess(tmpFile)
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }

    /**
     * The save runs only after a bitmap arrives; a load error skips it and reaches the subscriber
     * directly.
     */
    fun createTmpFile(url: String): Single<File> = fetchBitmap(url).flatMap(::saveToTmpFile)
}
