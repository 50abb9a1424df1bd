/*
 * Reads images and videos from the Android MediaStore in pages, newest first, and copies a photo
 * into the shared image collection. getLocalMedia queries the Files collection with a filter built
 * by toSelection. It maps each row through transform into a LocalMedia. createTemporaryImageUri
 * returns the string form of the URI from createTemporaryPhotoUri. saveImage takes a photo URI
 * and, on API 29 and above, copies it into DCIM/TORVERA and deletes the source. The SDK-dependent
 * column and volume names live in the companion and are fixed when it is initialized.
 */
package com.torvera.android.activities.datasource.localmedia

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.torvera.android.activities.infra.utils.createTemporaryPhotoUri
import com.torvera.android.activities.infra.utils.getTempPhotoFileName
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

class MediaStoreLocalMediaDataSource @Inject constructor(
    private val context: Context
) : LocalMediaDataSource {

    private val contentResolver = context.contentResolver

    /**
     * position is an offset in rows and count a page size. For example, position 40 and count 20
     * returns the 41st to 60th newest items.
     */
    override fun getLocalMedia(localMediaType: LocalMediaType, position: Int, count: Int): Observable<LocalMedia> {
        // Rows are emitted synchronously on the subscribing thread. An exception from transform
        // reaches the subscriber as onError, because Observable.create catches it.
        return Observable.create { subscriber ->
            val cursor = when {
                // API 30 and above take the filter, sort and paging as query-argument bundle keys.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    contentResolver.query(
                        MediaStore.Files.getContentUri(VOLUME_EXTERNAL),
                        arrayOf(
                            MediaStore.Files.FileColumns._ID,
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            MediaStore.MediaColumns.SIZE,
                            MediaStore.Files.FileColumns.MEDIA_TYPE,
                            DURATION
                        ),
                        bundleOf(
                            ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.MediaColumns.SIZE} > 0 AND ${toSelection(localMediaType)}",
                            ContentResolver.QUERY_ARG_SQL_SORT_ORDER to "${MediaStore.MediaColumns.DATE_MODIFIED} DESC",
                            ContentResolver.QUERY_ARG_LIMIT to count,
                            ContentResolver.QUERY_ARG_OFFSET to position
                        ),
                        null
                    )
                }
                else -> {
                    // Before API 30, paging is appended to the sort order clause.
                    contentResolver.query(
                        MediaStore.Files.getContentUri(VOLUME_EXTERNAL),
                        arrayOf(
                            MediaStore.Files.FileColumns._ID,
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            MediaStore.MediaColumns.SIZE,
                            MediaStore.Files.FileColumns.MEDIA_TYPE,
                            DURATION
                        ),
                        "${MediaStore.MediaColumns.SIZE} > 0 AND ${toSelection(localMediaType)}",
                        null,
                        "${MediaStore.MediaColumns.DATE_MODIFIED} DESC LIMIT $count OFFSET $position"
                    )
                }
            }

            // A null cursor emits no items and still completes. use closes the cursor even if
            // transform throws.
            cursor?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows arrive ordered by DATE_MODIFIED descending, so items are emitted newest
                    // first.
                    subscriber.onNext(cursor.transform())
                }
            }
            // Completion is signalled after every row is sent, or straight away when the query
            // returned no cursor.
            subscriber.onComplete()
        }
    }

    override fun createTemporaryImageUri(): Single<String> {
        // The URI is created lazily, once per subscription.
        return Single.fromCallable { context.createTemporaryPhotoUri().toString() }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun saveImage(uri: String): Single<String> {
        // Runs the blocking copy on whatever scheduler the caller subscribes on.
        return Single.fromCallable {
            val photoUri = Uri.parse(uri)

            when {
                // From API 29 the photo is moved into shared storage; below that the given URI is
                // returned unchanged.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    val contentResolver = context.contentResolver
                    val contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/TORVERA")
                        put(MediaStore.Images.Media.DISPLAY_NAME, getTempPhotoFileName())
                        // IS_PENDING 1 keeps the new entry hidden from other apps until its bytes
                        // are fully written.
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    }

                    // A null insert means no MediaStore row exists, so nothing is copied and the
                    // call fails.
                    val pendingUri = contentResolver.insert(contentUri, contentValues) ?: throw IOException("Unable to copy photo to media store")

                    // Either stream being null fails the Single with an IOException.
                    context.contentResolver.openInputStream(photoUri)?.use { inputStream ->
                        context.contentResolver.openOutputStream(pendingUri)?.use { outputStream ->
                            inputStream.copyTo(outputStream)

                            // Clearing first makes the update change only IS_PENDING, not the
                            // name, path or MIME type.
                            contentValues.clear()
                            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                            contentResolver.update(pendingUri, contentValues, null, null)
                            // The source is deleted only after the copy and the pending flag
                            // update have succeeded.
                            context.contentResolver.delete(photoUri, null, null)
                        } ?: throw IOException("Unable to copy photo to media store")
                    } ?: throw IOException("Unable to copy photo to media store")

                    // The caller receives the new MediaStore URI, not the source URI.
                    pendingUri.toString()
                }
                else -> {
                    photoUri.toString()
                }
            }
        }
    }

    /**
     * Builds the MEDIA_TYPE part of the WHERE clause. It is ANDed with SIZE > 0, so empty files
     * are skipped.
     */
    private fun toSelection(type: LocalMediaType): String {
        return when(type) {
            LocalMediaType.IMAGE -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE})"
            LocalMediaType.VIDEO -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO})"
            // Both type constants go in one IN list, so mixed results come back in a single date
            // order.
            LocalMediaType.IMAGE_AND_VIDEO -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE},${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO})"
        }
    }

    /**
     * Reads the current row only; the caller advances the cursor.
     */
    private fun Cursor.transform(): LocalMedia {
        val mediaType = getInt(getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
        return when (mediaType) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                LocalMedia.Image(
                    uri = MediaStore.Files.getContentUri(VOLUME_EXTERNAL, getLong(getColumnIndex(MediaStore.Files.FileColumns._ID))).toString()
                )
            }
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                LocalMedia.Video(
                    uri = MediaStore.Files.getContentUri(VOLUME_EXTERNAL, getLong(getColumnIndex(MediaStore.Files.FileColumns._ID))).toString(),
                    duration = getLong(getColumnIndex(DURATION))
                )
            }
            else -> throw IllegalStateException("Unexpected media type: $mediaType")
        }
    }

    companion object {
        @SuppressLint("InlinedApi")
        @Deprecated("")
        private val DURATION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.VideoColumns.DURATION
        } else {
            MediaStore.Video.Media.DURATION
        }

        @Deprecated("")
        private val VOLUME_EXTERNAL = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.VOLUME_EXTERNAL
        } else {
            "external"
        }
    }
}
