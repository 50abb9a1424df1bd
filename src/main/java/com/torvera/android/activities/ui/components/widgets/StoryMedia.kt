package com.torvera.android.activities.ui.components.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable story media, either an image or a movie, each holding a URL and a privacy flag that
 * defaults to false.
 */
@Parcelize
sealed class StoryMedia(open val url: String, open val isPrivate: Boolean) : Parcelable {
    data class Image(override val url: String, override val isPrivate: Boolean = false) : StoryMedia(url, isPrivate)
    data class Movie(override val url: String, override val isPrivate: Boolean = false) : StoryMedia(url, isPrivate)
}
