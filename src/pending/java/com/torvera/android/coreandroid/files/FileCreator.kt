/*
 * Contract for creating a media file, optionally filled from a source file, and returning its URI;
 * MediaFileUriException signals that no URI could be produced.
 */
package com.torvera.android.coreandroid.files

import media.MediaFileExtension
import java.io.File
import java.io.IOException
import java.net.URI

interface FileCreator {

    @Throws(IllegalStateException::class, IOException::class)
    fun createMediaFile(mediaFileExtension: MediaFileExtension, sourceFile: File?): URI

    class MediaFileUriException : IllegalStateException("Unable to create URI from a given file")
}
