// Stand-in for ExoPlayer 2's OkHttp extension (com.google.android.exoplayer:extension-okhttp, not in this
// machine's Maven repository): an HTTP DataSource that reads through an OkHttp Call.Factory, so the calls go
// through that client's interceptors and authenticator. Only the members the app calls: Factory(callFactory),
// setUserAgent.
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

/**
 * Unlike ExoPlayer's OkHttpDataSource, this one implements only DataSource, not HttpDataSource,
 * and its Factory offers nothing beyond setUserAgent.
 */
class OkHttpDataSource private constructor(
    private val callFactory: Call.Factory,
    private val userAgent: String?
) : BaseDataSource(true) {
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesRemaining = C.LENGTH_UNSET.toLong()

    class Factory(private val callFactory: Call.Factory) : DataSource.Factory {
        private var userAgent: String? = null

        fun setUserAgent(userAgent: String?): Factory = apply { this.userAgent = userAgent }

        override fun createDataSource(): DataSource = OkHttpDataSource(callFactory, userAgent)
    }

    override fun open(dataSpec: DataSpec): Long {
        transferInitializing(dataSpec)
        val unset = C.LENGTH_UNSET.toLong()
        // Every request here is a GET without an Accept-Encoding: identity header, so
        // dataSpec.httpMethod, httpBody and the gzip flag are ignored, all of which ExoPlayer's
        // version honours.
        val request = Request.Builder().url(dataSpec.uri.toString()).apply {
            userAgent?.let { header("User-Agent", it) }
            dataSpec.httpRequestHeaders.forEach { (name, value) -> header(name, value) }
            if (dataSpec.position != 0L || dataSpec.length != unset) {
                val end = if (dataSpec.length != unset) (dataSpec.position + dataSpec.length - 1).toString() else ""
                header("Range", "bytes=${dataSpec.position}-$end")
            }
        }.build()
        val response = callFactory.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            // ExoPlayer's version throws HttpDataSource.InvalidResponseCodeException here, which
            // callers can match on by status code; this stub throws a plain IOException.
            throw IOException("HTTP ${response.code} for ${dataSpec.uri}")
        }
        this.response = response
        val body = checkNotNull(response.body)
        val input = body.byteStream()
        // A server that ignores the range answers 200 with the whole resource: skip to the position.
        var skip = if (response.code == 200) dataSpec.position else 0L
        while (skip > 0) {
            val skipped = input.skip(skip)
            if (skipped <= 0) throw IOException("end of ${dataSpec.uri} before ${dataSpec.position}")
            skip -= skipped
        }
        stream = input
        val contentLength = body.contentLength()
        bytesRemaining = when {
            dataSpec.length != unset -> dataSpec.length
            contentLength == -1L -> unset
            response.code == 200 -> contentLength - dataSpec.position
            else -> contentLength
        }
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(length.toLong(), bytesRemaining).toInt()
        val read = checkNotNull(stream).read(buffer, offset, toRead)
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse)

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap().orEmpty()

    override fun close() {
        val opened = response != null
        response?.close()
        response = null
        stream = null
        if (opened) transferEnded()
    }
}
