/*
 * Holds one device identifier string together with the path of the file that stores it, and saves
 * it to or loads it from the app's files directory. A new identifier is "android:" followed by a
 * random UUID, and it is written on a background thread. Loading reads the whole file as text. A
 * missing file yields the placeholder android:null, which isValid rejects, so callers can tell
 * they need to generate a fresh identifier.
 */
package com.torvera.android.activities.network.pantryman

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.UUID

/**
 * immutable
 */
class TorveraDeviceId {
    private val rawTorveraDeviceId: String
    private val filePath: String

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(filePath: String, rawTorveraDeviceId: String) {
        // An empty path is rejected up front. The identifier itself may be empty, in which case
        // isValid is false and saveAsync does nothing.
        if (filePath.isEmpty()) throw IllegalArgumentException("invalid parameter. filePath is empty")

        this.filePath = filePath
        this.rawTorveraDeviceId = rawTorveraDeviceId
    }

    constructor(context: Context, rawTorveraDeviceId: String) : this(
        filePath = getFilePath(context),
        rawTorveraDeviceId = rawTorveraDeviceId
    )

    fun isValid(): Boolean {
        // Both empty text and the nullValue placeholder count as invalid. For example, a zero-byte
        // file loads as "" and fails here.
        return rawTorveraDeviceId.isNotEmpty() && rawTorveraDeviceId != "android:null"
    }

    fun saveAsync() {
        if (!isValid()) {
            return
        }

        val data = rawTorveraDeviceId.toByteArray(Charsets.UTF_8)
        writeAsync(data, filePath)
    }

    override fun toString(): String {
        return rawTorveraDeviceId
    }

    fun writeAsync(content: ByteArray, filePath: String) {
        // start returns immediately, and any IOException inside the thread is swallowed. A failed
        // write therefore shows up only as a missing or stale file at the next load.
        Thread(Runnable {
            // メインスレッドをブロックしない、ファイル書き込みは非同期で行う
            try {
                // With append set to false the file is truncated first, so it holds only the
                // latest identifier.
                val io = FileOutputStream(File(filePath), /*append = */false)

                io.use {
                    it.write(content)
                    it.flush()
                }
            } catch (e: IOException) {
                // ignored
            }
        }, "WriteCdidToLocalStorageThread").start()
    }

    companion object {
        private val FILE_NAME = "cdid"
        private fun getFilePath(context: Context): String {
            val filesDirPath = context.filesDir.path
            return "$filesDirPath${File.separator}$FILE_NAME"
        }

        fun generateNewIdentifierAndSave(context: Context): TorveraDeviceId {
            // アプリ内で一意
            val rawTorveraDeviceId = String.format("android:%s", UUID.randomUUID().toString())
            val instance = TorveraDeviceId(context, rawTorveraDeviceId)
            try {
                instance.saveAsync()
            } catch (e: IOException) {
                // ignored
            }
            return instance
        }

        @Throws(IOException::class)
        fun getIdentifierFromStorage(context: Context): TorveraDeviceId {
            val filePath = getFilePath(context)
            return try {
                val cdidFile = File(filePath)
                // Any file at or above Int.MAX_VALUE bytes throws IllegalArgumentException, which
                // this function does not catch.
                require(cdidFile.length() < Int.MAX_VALUE) {
                    "readToEnd is for a utility for reading a file that is under 2147483647 Bytes"
                }
                val reader = BufferedReader(InputStreamReader(FileInputStream(cdidFile), Charsets.UTF_8))
                // Lines are rejoined with "\n", so a trailing newline in the file is dropped and
                // "\r\n" becomes "\n".
                val cdidText = reader.use { it.lineSequence().joinToString(separator = "\n") }
                TorveraDeviceId(filePath, cdidText)
            } catch (e: FileNotFoundException) {
                nullValue(context)
            }
        }

        fun nullValue(context: Context): TorveraDeviceId {
            return TorveraDeviceId(context, "android:null")
        }
    }
}
