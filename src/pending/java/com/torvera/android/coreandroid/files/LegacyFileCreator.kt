/*
 * Writes media files straight to shared external storage. It makes a new file, named by
 * FileNameGenerator, in an app-named folder under the extension's public directory, and copies the
 * source file into it when one is given. It then asks the file provider for that file's URI and
 * registers it with the media scanner.
 */
package com.torvera.android.coreandroid.files

import android.content.Context
import android.os.Environment
import extensions.toUri
import fileprovider.CookpadFileProvider
import media.FileNameGenerator
import media.MediaFileExtension
import media.MediaScannerHelper
import okio.buffer
import okio.sink
import okio.source
import resources.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI

@Suppress("DEPRECATION")
internal class LegacyFileCreator(
    private val context: Context,
    private val torveraFileProvider: CookpadFileProvider,
    private val mediaScannerHelper: MediaScannerHelper
) : FileCreator {

    @Throws(IOException::class)
    override fun createMediaFile(mediaFileExtension: MediaFileExtension, sourceFile: File?): URI {
        val destinationFile = createDestinationFile(mediaFileExtension)
        // createNewFile can return false without throwing, so the file's presence is checked
        // before anything is copied into it.
        if (!destinationFile.isFile) throw MediaFileCreateException()

        if (sourceFile != null)
            copyFile(destinationFile, sourceFile)

        // The scan runs only when the provider returns a URI and its conversion is non-null; in
        // any other case nothing is scanned and MediaFileUriException is thrown.
        return torveraFileProvider.getUri(destinationFile)?.let { uri ->
            uri.toUri()?.also {
                mediaScannerHelper.scanFile(uri)
            }
        } ?: throw FileCreator.MediaFileUriException()
    }

    @Throws(IOException::class)
    private fun copyFile(outputFile: File, inputFile: File) {
        FileOutputStream(outputFile).use {
            // The buffered sink must be closed so its buffered bytes are flushed to the stream
            // before use closes the stream.
            it.sink().buffer().apply {
                val source = inputFile.source()
                writeAll(source)
                source.close()
                close()
            }
        }
    }

    @Throws(IOException::class)
    private fun createDestinationFile(fileExtension: MediaFileExtension): File {
        val generatedImageFilename = FileNameGenerator.generate(fileExtension.name)
        val directory = createMediaDirectory(fileExtension)

        return File(directory, generatedImageFilename).apply {
            // A leftover file with the same generated name is deleted, so the result is always a
            // new empty file.
            if (isFile) {
                delete()
            }
            createNewFile()
        }
    }

    private fun createMediaDirectory(fileExtension: MediaFileExtension): File =
        Environment.getExternalStoragePublicDirectory(fileExtension.publicDirectory).let { file ->
            File(file, context.getString(R.string.folder_name)).also { it.mkdirs() }
        }

    class MediaFileCreateException : IllegalStateException("Unable to create a destination file")
}
