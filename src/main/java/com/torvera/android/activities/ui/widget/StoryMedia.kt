/*
 * Parcelable media for a story, either an image or a movie, each holding a URL and a privacy flag
 * that defaults to false.
 */
package com.torvera.android.activities.ui.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StoryMedia(open val url: String, open val isPrivate: Boolean) : Parcelable {

    @Parcelize
    data class Image(override val url: String, override val isPrivate: Boolean = false) :
        StoryMedia(url, isPrivate)

    @Parcelize
    data class Movie(override val url: String, override val isPrivate: Boolean = false) :
        StoryMedia(url, isPrivate)
}
