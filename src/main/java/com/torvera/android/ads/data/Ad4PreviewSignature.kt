/*
 * Holds a preview signature whose three JSON fields are all strings, and works out when it
 * expires. The timestamp is read as epoch seconds, one hour is added, and the result is given in
 * milliseconds.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class Ad4PreviewSignature(
    @Json(name = "preview_at")
    val previewAt: String?,
    @Json(name = "signature")
    val signature: String?,
    @Json(name = "signature_timestamp")
    val signatureTimestamp: String?
) {
    /**
     * A missing or non-numeric timestamp counts as not expired.
     */
    fun isExpired(): Boolean {
        return expiredAtInMills?.let {
            val expiredAt = Instant.ofEpochMilli(it)
            val now = Instant.now()
            now.isAfter(expiredAt)
        } ?: false
    }

    /**
     * signature_timestamp + 1 hour, in milliseconds
     * */
    val expiredAtInMills: Long?
        get() {
            return try {
                // For example, "1000" becomes 4600 seconds, then 4600000 ms. A non-numeric string
                // throws in toLong and yields null.
                val expire = signatureTimestamp?.toLong()?.plus(60 * 60)
                expire?.times(1_000)
            } catch (e: NumberFormatException) {
                null
            }
        }

    companion object
}
