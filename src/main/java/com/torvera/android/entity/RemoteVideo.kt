/*
 * A remote video that is never live and can be written to a Parcel and rebuilt from it, keeping
 * its audio setting.
 */
package com.torvera.android.entity

import android.os.Parcel
import android.os.Parcelable

data class RemoteVideo(
    private val id: String,
    private val url: String,
    private val thumbnailUrl: String,
    private var audioEnabled: Boolean
) : Video {

    override fun isLive() = false

    /**
     * audioEnabled is the only mutable field and is part of the data class equality, so toggling
     * it changes equals and hashCode.
     */
    override fun setAudioEnabled(isEnabled: Boolean) {
        audioEnabled = isEnabled
    }

    override fun getId() = id
    override fun getUrl() = url
    override fun getThumbnailUrl() = thumbnailUrl
    override fun isAudioEnabled() = audioEnabled

    override fun describeContents() = 0

    /**
     * The write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
        parcel.writeInt(if (audioEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RemoteVideo> {
        override fun createFromParcel(parcel: Parcel) = RemoteVideo(
            parcel.readString()!!, // id
            parcel.readString()!!, // url
            parcel.readString()!!, // thumbnailUrl
            parcel.readInt() != 0 // audioEnabled
        )

        override fun newArray(size: Int) = arrayOfNulls<RemoteVideo>(size)
    }
}
