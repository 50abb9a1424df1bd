/*
 * Carries an ordered list of content id strings as a Parcelable value, so it can be passed in
 * intents or bundles. Equality, hashing, text form and parceling all depend only on that list.
 */
package com.torvera.android.activities.ui.navigation.campaign.entity

import android.os.Parcel
import android.os.Parcelable

class CampaignHomeContentIds(
    val contentIds: List<String>
) : Parcelable {

    /**
     * This must mirror writeToParcel, which writes only the string list. The !! relies on that
     * list having been written as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignHomeContentIds) return false
        if (contentIds != other.contentIds) return false
        return true
    }

    override fun hashCode(): Int {
        return contentIds.hashCode()
    }

    override fun toString(): String {
        return "CampaignHomeContentIds(contentIds=$contentIds)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(contentIds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CampaignHomeContentIds> {
        override fun createFromParcel(parcel: Parcel): CampaignHomeContentIds {
            return CampaignHomeContentIds(parcel)
        }

        override fun newArray(size: Int): Array<CampaignHomeContentIds?> {
            return arrayOfNulls(size)
        }
    }
}
