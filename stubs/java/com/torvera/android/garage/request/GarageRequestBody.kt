// Stand-in for the garage library's request body (see GarageClient): text parts, and files that make it
// a multipart body; sent as a form otherwise.
package com.torvera.android.garage.request

import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class GarageRequestBody {
    private val texts = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()

    fun addText(key: String, value: String): GarageRequestBody = apply { texts += key to value }

    fun addFile(name: String, file: File): GarageRequestBody = apply { files += name to file }

    fun toRequestBody(): RequestBody = if (files.isEmpty()) {
        FormBody.Builder().apply { texts.forEach { add(it.first, it.second) } }.build()
    } else {
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            texts.forEach { addFormDataPart(it.first, it.second) }
            files.forEach { addFormDataPart(it.first, it.second.name, it.second.asRequestBody("application/octet-stream".toMediaType())) }
        }.build()
    }
}
