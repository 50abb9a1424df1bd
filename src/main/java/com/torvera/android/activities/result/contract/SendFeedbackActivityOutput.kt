/*
 * Returns the id produced by a feedback submission together with its thumbnail Uri. writeToParcel
 * packs them as a long followed by the Uri, and Creator unpacks them in that same order.
 */
package com.torvera.android.activities.result.contract

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SendFeedbackActivityOutput(
    val id: Long,
    val feedbackThumbnailUri: Uri
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeParcelable(feedbackThumbnailUri, flags)
    }

    class Creator : Parcelable.Creator<SendFeedbackActivityOutput> {
        /**
         * readParcelable needs a class loader to rebuild the Uri, and the !! throws if the parcel
         * holds null at that position.
         */
        override fun createFromParcel(parcel: Parcel) = SendFeedbackActivityOutput(
            id = parcel.readLong(),
            feedbackThumbnailUri = parcel.readParcelable(SendFeedbackActivityOutput::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<SendFeedbackActivityOutput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFeedbackActivityOutput> = Creator()
    }
}
