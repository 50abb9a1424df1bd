/*
 * Writes and reads EXIF timestamps on images. attach stamps a file with the current time plus the
 * given original and digitized times, and each getter reads one timestamp tag from a stream.
 * parseExifDateTimeString turns such a tag value into a LocalDateTime.
 */
package com.torvera.android.activities.infra.utils

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object ExifHelper {
    /**
     * One formatter both writes TAG_DATETIME and parses tag strings, so both sides agree on the
     * colon-separated date layout.
     */
    private val EXIF_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss", Locale.getDefault())

    @JvmStatic
    fun attach(filePath: String, dateTimeOriginal: String?, dateTimeDigitized: String?) {
        val exif = ExifInterface(filePath)
        exif.setAttribute(ExifInterface.TAG_DATETIME, LocalDateTime.now().format(EXIF_DATE_FORMAT))
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateTimeOriginal)
        exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, dateTimeDigitized)
        // The set attributes reach the file only through this call.
        exif.saveAttributes()
    }

    @JvmStatic
    fun getDateTimeDigitized(inputStream: InputStream): String? {
        val attribute = ExifInterface(inputStream)
        return attribute.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)
    }

    @JvmStatic
    fun getDateTimeOriginal(inputStream: InputStream): String? {
        val attribute = ExifInterface(inputStream)
        return attribute.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
    }

    fun getDateTime(inputStream: InputStream): String? {
        val attribute = ExifInterface(inputStream)
        return attribute.getAttribute(ExifInterface.TAG_DATETIME)
    }

    /**
     * Throws DateTimeParseException when the string does not match the colon-separated pattern.
     */
    fun parseExifDateTimeString(dateTimeString: String): LocalDateTime =
        LocalDateTime.parse(dateTimeString, EXIF_DATE_FORMAT)
}
