/*
 * Contract for reading a file Uri into Base64 text asynchronously.
 */
package com.torvera.android.activities.usecase.convertfiletobase64string

import android.net.Uri

import io.reactivex.Single

interface ConvertFileToBase64StringUsecase {
    fun build(uri: Uri): Single<String>
}
