package com.torvera.android.entity

import android.os.Parcelable

/**
 * A video that the app shows: its id, where it plays from, its thumbnail, whether it is live and
 * whether its sound is on.
 */
interface Video : Parcelable {
    fun isLive(): Boolean
    fun setAudioEnabled(isEnabled: Boolean)
    fun getId(): String
    fun getUrl(): String
    fun getThumbnailUrl(): String
    fun isAudioEnabled(): Boolean

    /** How it plays: a live stream or a file. */
    val type: String get() = if (isLive()) "live" else "file"
}
