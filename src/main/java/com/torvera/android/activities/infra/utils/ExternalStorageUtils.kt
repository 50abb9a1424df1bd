/*
 * Handles camera photo files. createTemporaryPhotoUri makes a FileProvider Uri for a
 * timestamp-named file, and copyTemporaryPhotoToMediaStore then publishes it to the shared
 * DCIM/TORVERA collection on Android 10+ and deletes the temporary copy. Below Android 10 the file
 * is already created in DCIM/TORVERA. deleteImageCache clears the cache images folder that
 * temporary photos use on Android 10+.
 */
package com.torvera.android.activities.infra.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import timber.log.Timber
import io.reactivex.Completable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(IOException::class)
fun Context.copyTemporaryPhotoToMediaStore(
    temporaryPhotoUri: Uri,
): Uri {
    // Below Android 10 the temporary file already sits in public DCIM/TORVERA, so the same Uri is
    // returned unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        return temporaryPhotoUri

    // Create a new media entry
    val newPhotoDetails = ContentValues().apply {
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/TORVERA")
        // The display name is a fresh timestamp taken now, not the temporary file's name.
        put(MediaStore.MediaColumns.DISPLAY_NAME, temporaryPhotoFileName)
        // IS_PENDING=1 hides the entry from other apps until the copy finishes and it is set back
        // to 0.
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

    val newPhotoUri = contentResolver.insert(collection, newPhotoDetails)
        ?: throw IOException("Unable to copy photo to media store")

    // Copy data to media store, and mark it as not pending
    contentResolver.openInputStream(temporaryPhotoUri)?.use { input ->
        contentResolver.openOutputStream(newPhotoUri)?.use { output ->
            input.copyTo(output)

            // Update the content resolver that the photo is ready to be used
            ContentValues()
                .apply {
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                }
                .let { values ->
                    contentResolver.update(newPhotoUri, values, null, null)
                }

            // Delete the temporary photo
            contentResolver.delete(temporaryPhotoUri, null, null)
        } ?: throw IOException("Unable to copy photo to media store")
    } ?: throw IOException("Unable to copy photo to media store")

    return newPhotoUri
}

fun Context.createTemporaryPhotoUri(): Uri {
    val photoDirectory =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(externalCacheDir, "images")
        } else {
            File(Environment.getExternalStorageDirectory().absolutePath, "DCIM/TORVERA")
        }
    // Creates the folder when missing; an existing folder is left as is.
    photoDirectory.mkdirs()

    val photoFile = File(photoDirectory, temporaryPhotoFileName)
    // The authority is the package name plus .fileprovider, which must match the provider declared
    // for this app.
    val photoUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile)

    return photoUri
}

fun Context.deleteImageCache(): Completable =
    Completable.fromAction {
        // Only direct files of the images folder are removed, and a missing folder means no work;
        // nothing runs until the Completable is subscribed.
        File(externalCacheDir, "images")
            .takeIf { it.exists() }
            ?.listFiles()
            ?.forEach {
                Timber.d("deleting cached image: ${it.path}")
                try {
                    it.delete()
                } catch (e: SecurityException) {
                    Timber.w(e)
                }
            }
    }

/**
 * SimpleDateFormat is not thread-safe, hence the synchronized access below; names take the form
 * IMG_yyyyMMdd_HHmmssSSS.jpg.
 */
private val PHOTO_FILE_NAME_FORMAT = SimpleDateFormat(
    "'IMG'_yyyyMMdd_HHmmssSSS'.jpg'",
    Locale.JAPAN
)

private val temporaryPhotoFileName: String
    get() = getTempPhotoFileName()

fun getTempPhotoFileName(): String = synchronized(PHOTO_FILE_NAME_FORMAT) {
    PHOTO_FILE_NAME_FORMAT.format(Date(System.currentTimeMillis()))
}
