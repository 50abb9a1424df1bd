/*
 * A local media item identified by a URI string; only Video also carries a duration.
 */
package com.torvera.android.activities.datastore.localmedia

sealed class LocalMedia {
    abstract val uri: String

    data class Image(override val uri: String) : LocalMedia()
    data class Video(override val uri: String, val duration: Long) : LocalMedia()
}
