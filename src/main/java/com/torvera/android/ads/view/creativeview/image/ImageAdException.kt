/*
 * Carries failures from image ad loading and third-party impression recording, and gives each
 * failure kind a numeric code for error logs.
 */
package com.torvera.android.ads.view.creativeview.image

class ImageAdException : RuntimeException {
    enum class ErrorCode (val code: Int) {
        IMAGE_LOAD_FAILURE(0),
        RECORD_THIRD_PARTY_IMPRESSION_FAILURE(1)
    }

    constructor(e: Throwable?) : super(e)

    constructor(e: Throwable, impressionUrl: String) : super("Recording third party impression was failed. error=$e. impressionUrl=$impressionUrl")
}
