/*
 * Hook that takes an OkHttp Request.Builder and returns the builder to continue with.
 */
package com.torvera.android.logend.requests

import okhttp3.Request

fun interface RequestProcessor {
    fun process(builder: Request.Builder): Request.Builder
}
