/*
 * Represents a media item on the device as either an image or a video, each addressed by a URI
 * string.
 */
package com.torvera.android.activities.datasource.localmedia

sealed class LocalMedia {
    abstract val uri: String

    data class Image(override val uri: String) : LocalMedia()
    data class Video(override val uri: String, val duration: Long) : LocalMedia()
}
