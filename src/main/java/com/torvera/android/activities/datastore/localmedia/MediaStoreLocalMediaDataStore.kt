/*
 * Reads the device's shared media through MediaStore and exposes it as Rx streams. getLocalMedia
 * runs one Files query filtered by toSelection and paged by offset and limit, newest modified
 * first. It turns each cursor row into a LocalMedia through transform. The two image methods call
 * helper functions on the Context inside fromCallable, so no work runs until subscription. The
 * ContentResolver and Context are held from construction, and nothing else is shared between
 * calls.
 */
package com.torvera.android.activities.datastore.localmedia

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
import androidx.core.os.bundleOf
import com.torvera.android.activities.infra.utils.copyTemporaryPhotoToMediaStore
import com.torvera.android.activities.infra.utils.createTemporaryPhotoUri
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MediaStoreLocalMediaDataStore(private val contentResolver: ContentResolver, private val context: Context) : LocalMediaDataStore {
    /**
     * The injected constructor takes the resolver from the context, while the primary constructor
     * accepts both directly.
     */
    @Inject
    constructor(context: Context) : this(context.contentResolver, context)

    override fun createTemporaryImageUri(): Single<String> {
        // fromCallable defers the work until subscription and delivers any thrown exception as
        // onError.
        return Single.fromCallable {
            context.createTemporaryPhotoUri().toString()
        }
    }

    /**
     * Only rows with a size above 0 are returned, sorted by modification date descending; for
     * example, offset 40 with limit 20 yields the 41st through 60th such rows.
     */
    override fun getLocalMedia(localMediaType: LocalMediaType, offset: Int, limit: Int): Observable<LocalMedia> {
        return Observable.create { emitter ->
            val cursor =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    contentResolver.query(
                        MediaStore.Files.getContentUri(VOLUME_EXTERNAL),
                        arrayOf(MediaStore.Files.FileColumns._ID,
                            MediaStore.Files.FileColumns.DATE_MODIFIED,
                            MediaStore.Files.FileColumns.SIZE,
                            MediaStore.Files.FileColumns.MEDIA_TYPE,
                            DURATION
                        ),
                        bundleOf(
                            ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.Files.FileColumns.SIZE} > 0 AND ${toSelection(localMediaType)}",
                            ContentResolver.QUERY_ARG_SQL_SORT_ORDER to "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC",
                            ContentResolver.QUERY_ARG_LIMIT to limit,
                            ContentResolver.QUERY_ARG_OFFSET to offset
                        ),
                        null
                    )
                } else {
                    contentResolver.query(
                        MediaStore.Files.getContentUri(VOLUME_EXTERNAL),
                        arrayOf(MediaStore.Files.FileColumns._ID,
                            MediaStore.Files.FileColumns.DATE_MODIFIED,
                            MediaStore.Files.FileColumns.SIZE,
                            MediaStore.Files.FileColumns.MEDIA_TYPE,
                            DURATION
                        ),
                        "${MediaStore.Files.FileColumns.SIZE} > 0 AND ${toSelection(localMediaType)}",
                        null,
                        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC " +
                                "LIMIT $limit " +
                                "OFFSET $offset")
                }

            // A null cursor emits nothing and the stream still completes, and use closes the
            // cursor even if transform throws.
            cursor?.use { c ->
                while (c.moveToNext()) {
                    emitter.onNext(c.transform())
                }
            }

            emitter.onComplete()
        }
    }

    /**
     * Builds a MEDIA_TYPE IN clause from the MediaStore constants, which getLocalMedia ANDs after
     * the size filter.
     */
    private fun toSelection(mediaType: LocalMediaType): String {
        return when (mediaType) {
            LocalMediaType.IMAGE -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${MEDIA_TYPE_IMAGE})"
            LocalMediaType.VIDEO -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${MEDIA_TYPE_VIDEO})"
            LocalMediaType.IMAGE_AND_VIDEO -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${MEDIA_TYPE_IMAGE},${MEDIA_TYPE_VIDEO})"
        }
    }

    override fun saveImage(uri: String): Single<String> {
        return Single.fromCallable {
            context.copyTemporaryPhotoToMediaStore(Uri.parse(uri)).toString()
        }
    }

    /**
     * Every column read here is in the query's projection, so getColumnIndex finds each one.
     */
    @SuppressLint("Range")
    private fun Cursor.transform(): LocalMedia {
        val mediaType = getInt(getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
        // toSelection admits only image and video rows; any other media type raises
        // IllegalStateException, which ends the stream with an error.
        return when (mediaType) {
            MEDIA_TYPE_VIDEO -> {
                // The item URI is the external-volume Files content URI with the row's _ID
                // appended.
                val uri = MediaStore.Files.getContentUri(VOLUME_EXTERNAL, getLong(getColumnIndex(MediaStore.Files.FileColumns._ID))).toString()
                val duration = getLong(getColumnIndex(DURATION))
                LocalMedia.Video(uri, duration)
            }
            MEDIA_TYPE_IMAGE -> {
                val uri = MediaStore.Files.getContentUri(VOLUME_EXTERNAL, getLong(getColumnIndex(MediaStore.Files.FileColumns._ID))).toString()
                LocalMedia.Image(uri)
            }
            else -> error("Unexpected media type: $mediaType")
        }
    }

    companion object {
        private const val VOLUME_EXTERNAL = "external"

        /**
         * InlinedApi is suppressed because this constant is copied in as a plain column-name
         * string.
         */
        @SuppressLint("InlinedApi")
        private const val DURATION = MediaStore.Video.VideoColumns.DURATION
    }
}
