/*
 * Carries paywall launch context between Android components as a Parcelable, storing each enum as
 * its name string and the popular-tab flag as an int. createFromParcel reads the fields back in
 * exactly the order writeToParcel wrote them, so the two methods must be changed together.
 */
package com.torvera.android.entity.premium

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via

data class PayWallBundle(
    val findMethod: FindMethod,
    val via: Via,
    val query: String,
    val content: PaywallContent,
    val subscriptionSource: SubscriptionSource = SubscriptionSource.NONE,
    private val isHostedAsPopularTab: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // valueOf on reading throws IllegalArgumentException if a stored name matches no constant
        // of the enum.
        dest.writeString(findMethod.name)
        dest.writeString(via.name)
        dest.writeString(query)
        dest.writeString(content.name)
        dest.writeString(subscriptionSource.name)
        // The Boolean is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isHostedAsPopularTab) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayWallBundle> {
            override fun createFromParcel(parcel: Parcel): PayWallBundle {
                // Each !! asserts a non-null string, so a missing value throws
                // NullPointerException instead of building a partial bundle.
                return PayWallBundle(
                    findMethod = FindMethod.valueOf(parcel.readString()!!),
                    via = Via.valueOf(parcel.readString()!!),
                    query = parcel.readString()!!,
                    content = PaywallContent.valueOf(parcel.readString()!!),
                    subscriptionSource = SubscriptionSource.valueOf(parcel.readString()!!),
                    isHostedAsPopularTab = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PayWallBundle?> = arrayOfNulls(size)
        }
    }
}
