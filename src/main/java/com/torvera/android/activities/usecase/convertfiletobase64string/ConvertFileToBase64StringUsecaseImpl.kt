/*
 * Turns a file-scheme Uri into the Base64 text of the file's bytes, reading only when the Single
 * is subscribed; any failure arrives as the Single's error.
 */
package com.torvera.android.activities.usecase.convertfiletobase64string

import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

import io.reactivex.Single

class ConvertFileToBase64StringUsecaseImpl @Inject constructor() : ConvertFileToBase64StringUsecase {
    /**
     * Both checks throw inside the block passed to create, not from build itself.
     */
    override fun build(uri: Uri): Single<String> = Single.create { emitter ->
        if (uri.scheme != "file") throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")

        val filePath = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")

        // The whole file is buffered in memory and encoded with NO_WRAP, giving one line without
        // breaks; both streams close after onSuccess.
        File(filePath).inputStream().use {
            ByteArrayOutputStream().use { outputStream ->
                it.copyTo(outputStream)
                emitter.onSuccess(Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP))
            }
        }
    }
}
