/*
 * Wraps a list of content id strings so it can travel in a Parcel, where the whole list is written
 * and read back as a single string list.
 */
package com.torvera.android.activities.navigation.campaign.entity

import android.os.Parcel
import android.os.Parcelable

data class CampaignHomeContentIds(val contentIds: List<String>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CampaignHomeContentIds> {
            // The non-null assertion throws if the parcel holds a null list at this position.
            override fun createFromParcel(parcel: Parcel) = CampaignHomeContentIds(parcel.createStringArrayList()!!)
            override fun newArray(size: Int): Array<CampaignHomeContentIds?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(contentIds)
    }
}
