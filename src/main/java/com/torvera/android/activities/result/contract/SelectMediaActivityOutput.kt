/*
 * Models a picked media item as either an image or a video, each holding its content Uri and
 * whether the camera just captured it. The sealed parent fixes the shared properties, while each
 * subclass has its own Parcelable Creator. A parcel is therefore rebuilt by the CREATOR of the
 * concrete class that wrote it.
 */
package com.torvera.android.activities.result.contract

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

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Uri goes in as a nested Parcelable, so it is read back with readParcelable and a
            // class loader, before the camera flag.
            out.writeParcelable(uri, flags)
            out.writeInt(if (isJustTakenByCamera) 1 else 0)
        }

        class Creator : Parcelable.Creator<Image> {
            /**
             * Fields are read in the order writeToParcel wrote them, Uri first and then the flag
             * as an int where any nonzero value means true.
             */
            override fun createFromParcel(parcel: Parcel) = Image(
                uri = parcel.readParcelable(Image::class.java.classLoader)!!,
                isJustTakenByCamera = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = Creator()
        }
    }

    data class Video(
        override val uri: Uri,
        override val isJustTakenByCamera: Boolean
    ) : SelectMediaActivityOutput() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same layout as Image, so the two differ only in which CREATOR reads the parcel.
            out.writeParcelable(uri, flags)
            out.writeInt(if (isJustTakenByCamera) 1 else 0)
        }

        class Creator : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel) = Video(
                uri = parcel.readParcelable(Video::class.java.classLoader)!!,
                isJustTakenByCamera = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Video> = Creator()
        }
    }
}
