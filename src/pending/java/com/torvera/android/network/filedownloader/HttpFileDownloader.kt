/*
 * Holds an OkHttp client, a cache-directory helper and a dispatcher that defaults to
 * Dispatchers.IO. Its nested exception carries an HTTP response code and message.
 */
package com.torvera.android.network.filedownloader

import cache.CacheDirectoryHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

class HttpFileDownloader(
    private val okHttpClient: OkHttpClient,
    private val cacheDirectoryHelper: CacheDirectoryHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    data class FileDownloadFailedException(
        val responseCode: Int,
        val responseMessage: String
    ) : RuntimeException()
}
