/*
 * Runs media-file creation on a coroutine dispatcher, IO by default, and hands the work to a
 * FileCreator. One call creates a new file, empty unless a source is passed; the other copies an
 * existing local image file into a new PNG media file.
 */
package com.torvera.android.coreandroid.files

import com.torvera.android.entity.Image
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaFileExtension
import java.io.File
import java.net.URI

class ImageSaver(
    private val fileCreator: FileCreator,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun createImageFile(fileExtension: MediaFileExtension, file: File? = null): URI {
        return withContext(dispatcher) {
            fileCreator.createMediaFile(fileExtension, file)
        }
    }

    suspend fun saveImageToMediaFolder(image: Image): URI {
        return withContext(dispatcher) {
            val tempFile = image.uri?.let(::File)
            // A null uri also fails here, and the message then reads "null", because calling
            // toString on a null value gives that string.
            if (tempFile == null || !tempFile.exists()) throw ImageFileCreateException(image.uri.toString())

            fileCreator.createMediaFile(MediaFileExtension.PNG, tempFile)
        }
    }

    class ImageFileCreateException(uri: String) :
        IllegalStateException("Unable to create a file from a given image URI: $uri")
}
