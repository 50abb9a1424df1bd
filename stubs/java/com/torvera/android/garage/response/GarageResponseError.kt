// Stand-in for the garage library's error (see GarageClient): a non-2xx answer.
package com.torvera.android.garage.response

import okhttp3.Headers

class GarageResponseError(
    val code: Int,
    override val message: String,
    val body: String,
    val url: String,
    val method: String,
    val headers: Headers,
) : Exception("$method $url: $code $message")
