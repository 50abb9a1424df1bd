/*
 * Creates media files through MediaStore on Android Q and later. It inserts a pending entry with a
 * name, MIME type, timestamps and a relative folder path, streams the optional source file into
 * the returned URI, then clears the pending flag and returns that URI. Insert, write and publish
 * must run in this order, because the pending flag hides the entry from other apps until its
 * content is complete.
 */
package com.torvera.android.coreandroid.files

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import extensions.toUri
import media.FileNameGenerator
import media.MediaFileExtension
import okio.buffer
import okio.sink
import okio.source
import resources.R
import java.io.File
import java.io.IOException
import java.net.URI

@RequiresApi(Build.VERSION_CODES.Q)
internal class ScopedStorageFileCreator(private val context: Context) : FileCreator {

    @Throws(IOException::class)
    override fun createMediaFile(mediaFileExtension: MediaFileExtension, sourceFile: File?): URI {
        val mediaInsertDateInMillis = System.currentTimeMillis()
        // The entry stays pending until its content has been written
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, FileNameGenerator.generate(mediaFileExtension.name))
            put(MediaStore.Images.Media.MIME_TYPE, mediaFileExtension.mimeType)
            // MediaStore date columns hold seconds, so the millisecond time is divided by 1000
            // using integer division; for example, 5,999 ms becomes 5.
            put(MediaStore.Images.Media.DATE_ADDED, mediaInsertDateInMillis / 1000)
            put(MediaStore.Images.Media.DATE_MODIFIED, mediaInsertDateInMillis / 1000)
            put(MediaStore.Images.Media.RELATIVE_PATH, getRelativePath(mediaFileExtension))
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // A null insert result means no entry was created, so nothing exists that would need to be
        // written or published.
        val imageUri = context.contentResolver.insert(mediaFileExtension.contentUri, values) ?: throw MediaFileInsertException()

        // If the stream can't be opened, or the source is null or missing, nothing is written, but
        // the entry is still published below as an empty file.
        context.contentResolver.openOutputStream(imageUri, "w")?.use {
            if (sourceFile != null && sourceFile.exists()) {
                it.sink().buffer().apply {
                    sourceFile.source().use { source -> writeAll(source) }
                    close()
                }
            }
        }

        val publishValues = ContentValues().apply {
            put(MediaStore.Images.Media.IS_PENDING, 0)
        }
        // Setting IS_PENDING to 0 makes the finished entry visible to other apps.
        context.contentResolver.update(imageUri, publishValues, null, null)

        return imageUri.toUri() ?: throw FileCreator.MediaFileUriException()
    }

    /**
     * For example, a public directory D and a folder name F give the relative path D/F/, with the
     * trailing separator.
     */
    private fun getRelativePath(fileExtension: MediaFileExtension): String =
        fileExtension.publicDirectory + File.separator + context.getString(R.string.folder_name) + File.separator

    class MediaFileInsertException : IllegalStateException("Unable to insert a media file under given URI")
}
