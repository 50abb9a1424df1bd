package com.torvera.android.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image or video: url on the image host, uri of a local file, path of a picked media file.
 */
@Parcelize
data class Image(
    val url: String? = null,
    val uri: String? = null,
    val path: String? = null,
    val isVideo: Boolean = false,
) : Parcelable {
    val isEmpty: Boolean
        get() = url.isNullOrEmpty() && uri.isNullOrEmpty() && path.isNullOrEmpty()
}
