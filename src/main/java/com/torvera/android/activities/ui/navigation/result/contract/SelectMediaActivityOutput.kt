/*
 * Models what a media picker returns: either an image or a video, each with its content URI and a
 * flag for whether the camera just took it. Both subtypes parcel identically, writing the URI
 * first and then a 0/1 flag. Because of this, the bytes alone do not say which subtype they hold,
 * and the reader must use the matching CREATOR. Each CREATOR reads the fields in the same order
 * they were written.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed class SelectMediaActivityOutput : Parcelable {
    abstract val uri: Uri
    abstract val isJustTakenByCamera: Boolean

    data class Image(
        override val uri: Uri,
        override val isJustTakenByCamera: Boolean
    ) : SelectMediaActivityOutput() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uri, flags)
            parcel.writeInt(if (isJustTakenByCamera) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            /**
             * The URI is required, so the !! throws if a null was written in its place. The flag
             * reads as true for any nonzero int.
             */
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                    parcel.readParcelable(Image::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Video(
        override val uri: Uri,
        override val isJustTakenByCamera: Boolean
    ) : SelectMediaActivityOutput() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uri, flags)
            parcel.writeInt(if (isJustTakenByCamera) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Video> {
            /**
             * Reads the same two fields, in the same order, as the Image creator.
             */
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(
                    parcel.readParcelable(Video::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }
}
