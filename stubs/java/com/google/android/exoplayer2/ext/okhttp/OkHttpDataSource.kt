// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp), which the registry
// does not serve: a DataSource that reads media through the OkHttp client it is given (so that client's interceptors
// and authenticator apply), asking for the DataSpec's byte range. Only the members the app calls.
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

class OkHttpDataSource private constructor(
    private val callFactory: Call.Factory,
    private val userAgent: String?
) : BaseDataSource(true) {

    class Factory(private val callFactory: Call.Factory) : DataSource.Factory {
        private var userAgent: String? = null

        fun setUserAgent(userAgent: String?): Factory = apply { this.userAgent = userAgent }

        override fun createDataSource(): DataSource = OkHttpDataSource(callFactory, userAgent)
    }

    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesRemaining = 0L

    override fun open(dataSpec: DataSpec): Long {
        transferInitializing(dataSpec)
        val unbounded = dataSpec.length == C.LENGTH_UNSET.toLong()
        val request = Request.Builder().url(dataSpec.uri.toString()).apply {
            userAgent?.let { header("User-Agent", it) }
            if (dataSpec.position != 0L || !unbounded) {
                header("Range", "bytes=${dataSpec.position}-" + if (unbounded) "" else "${dataSpec.position + dataSpec.length - 1}")
            }
        }.build()
        val response = callFactory.newCall(request).execute().also { response = it }
        if (!response.isSuccessful) {
            closeQuietly()
            throw IOException("HTTP ${response.code} for ${dataSpec.uri}")
        }
        val body = checkNotNull(response.body)
        val input = body.byteStream().also { stream = it }
        // A server that ignores the range answers the whole resource: skip to the asked position.
        if (response.code == 200 && dataSpec.position > 0 && input.skip(dataSpec.position) < dataSpec.position) {
            closeQuietly()
            throw IOException("${dataSpec.uri} ends before ${dataSpec.position}")
        }
        val served = body.contentLength().let { if (it >= 0 && response.code == 200) it - dataSpec.position else it }
        bytesRemaining = if (!unbounded) dataSpec.length else served
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val wanted = if (bytesRemaining < 0) length else minOf(length.toLong(), bytesRemaining).toInt()
        val read = checkNotNull(stream).read(buffer, offset, wanted)
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining > 0) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse)

    override fun close() {
        val wasOpen = response != null
        closeQuietly()
        if (wasOpen) transferEnded()
    }

    private fun closeQuietly() {
        response?.close()
        response = null
        stream = null
    }
}
