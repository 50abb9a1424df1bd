/*
 * Handles the data side of the albums screen by passing calls to AlbumsRepository and reading
 * photo dates from EXIF data. Uploading a photo encodes its uri to Base64 through the use case,
 * then hands the result and an optional creation date to the repository. The change stream, the
 * dialog flag and the upload all return Rx types, while the date lookup reads the photo
 * synchronously and returns a ZonedDateTime.
 */
package com.torvera.android.activities.album.viper.albums

import android.content.Context
import android.net.Uri
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.infra.utils.ExifHelper
import com.torvera.android.activities.ui.components.tools.ImageUtils
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class AlbumsInteractor @Inject constructor(
    private val albumsRepository: AlbumsRepository,
    private val convertFileToBase64StringUsecase: ConvertFileToBase64StringUsecase,
    private val context: Context
) : AlbumsContract.Interactor {

    /**
     * The Base64 string only exists inside flatMapCompletable, so the upload starts after encoding
     * succeeds. The creation date is sent only for ExistingPhoto metadata; any other metadata
     * passes null.
     */
    override fun addPhotoToAlbum(albumPhoto: AlbumsContract.AddingAlbumPhoto): Completable =
        convertFileToBase64StringUsecase.build(albumPhoto.uri)
            .flatMapCompletable { base64EncodedPhoto ->
                albumsRepository.addPhotoToAlbum(
                    base64EncodedPhoto,
                    (albumPhoto.metadata as? AlbumsContract.SelectingAlbumMediaMetaData.ExistingPhoto)?.photoCreatedDate
                )
            }

    /**
     * Every repository emission becomes true, so subscribers learn that albums changed but not
     * what changed.
     */
    override fun didChangeAlbumStream(): Observable<Boolean> =
        albumsRepository.getDidChangeAlbums().map { true }

    override fun extractPhotoCreatedDate(photoUri: Uri): ZonedDateTime {
        // EXIF dates carry no zone, so each parsed value is tied to the device's default zone.
        val zoneId = ZoneId.systemDefault()
        return try {
            // Each fallback opens a new stream from the uri instead of reusing this one, and each
            // stream is closed by its own use block.
            ImageUtils.openInputStreamFromUri(context, photoUri).use { inputStream ->
                // Falls back from the original EXIF date to the digitized one, then the plain one, then now
                ExifHelper.getDateTimeOriginal(inputStream!!)
                    ?.let { ExifHelper.parseExifDateTimeString(it).atZone(zoneId) }
                    ?: ImageUtils.openInputStreamFromUri(context, photoUri).use { ExifHelper.getDateTimeDigitized(it!!) }
                        ?.let { ExifHelper.parseExifDateTimeString(it).atZone(zoneId) }
                    ?: ImageUtils.openInputStreamFromUri(context, photoUri).use { ExifHelper.getDateTime(it!!) }
                        ?.let { ExifHelper.parseExifDateTimeString(it).atZone(zoneId) }
                    ?: ZonedDateTime.now()
            }
        } catch (e: Exception) {
            // Any failure, including a null stream hitting !! or an unparsable date, is logged and
            // falls back to the current time, so this method never throws.
            Timber.w(e)
            ZonedDateTime.now()
        }
    }

    override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> =
        albumsRepository.isAlbumIntroductionDialogDisplayed()

    override fun markAlbumIntroductionDialogDisplayed(): Completable =
        albumsRepository.markAlbumIntroductionDialogDisplayed()
}
