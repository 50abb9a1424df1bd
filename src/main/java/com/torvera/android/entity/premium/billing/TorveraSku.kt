/*
 * A store subscription product parcelled by hand: the sku string, the free-trial flag and the
 * optional PricingDetail are written and read back in that same order, and id rewraps the sku as a
 * SkuId.
 */
package com.torvera.android.entity.premium.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * A subscription product of the store, with its price when the store gave one.
 */
data class TorveraSku(
    val sku: String,
    val isFreeTrial: Boolean,
    val pricingDetail: PricingDetail?,
) : Parcelable {
    val id: SkuId get() = SkuId(sku)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        // The flag goes as 1 or 0; createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (isFreeTrial) 1 else 0)
        // pricingDetail may be null; createFromParcel reads it back with PricingDetail's class
        // loader.
        parcel.writeParcelable(pricingDetail, flags)
    }

    companion object CREATOR : Parcelable.Creator<TorveraSku> {
        override fun createFromParcel(parcel: Parcel) = TorveraSku(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readParcelable(PricingDetail::class.java.classLoader),
        )

        override fun newArray(size: Int) = arrayOfNulls<TorveraSku>(size)
    }
}
