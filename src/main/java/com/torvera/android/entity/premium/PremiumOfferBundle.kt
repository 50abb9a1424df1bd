/*
 * Carries a premium offer across Android components as a Parcelable: a SKU, an optional free-trial
 * SKU, three display texts and analytics data. writeToParcel hands the SKUs and Analytics to their
 * own writers and sends each Text through Java serialization. CREATOR then reads the same sequence
 * back by calling each type's CREATOR in turn, so field order must match on both sides. The nested
 * Analytics class follows the same pattern for its via, resource id and neverPremium flag.
 */
package com.torvera.android.entity.premium

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.entity.Text
import com.torvera.android.entity.Via
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.entity.premium.billing.SkuId

data class PremiumOfferBundle(
    val torveraSku: TorveraSku,
    val freeTrialActiveSku: SkuId?,
    val title: Text,
    val message: Text,
    val buttonText: Text,
    val analytics: Analytics,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        torveraSku.writeToParcel(dest, flags)
        // A leading 1 or 0 tells the reader whether trial SKU fields follow; for example, a null
        // trial SKU writes just 0 and nothing else.
        freeTrialActiveSku.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // writeSerializable requires Text to be Serializable, and the matching read casts the
        // result back, throwing ClassCastException on a type mismatch.
        dest.writeSerializable(title)
        dest.writeSerializable(message)
        dest.writeSerializable(buttonText)
        analytics.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PremiumOfferBundle> {
            override fun createFromParcel(parcel: Parcel): PremiumOfferBundle {
                return PremiumOfferBundle(
                    torveraSku = TorveraSku.CREATOR.createFromParcel(parcel),
                    freeTrialActiveSku = if (parcel.readInt() == 0) null else SkuId.CREATOR.createFromParcel(parcel),
                    title = parcel.readSerializable() as Text,
                    message = parcel.readSerializable() as Text,
                    buttonText = parcel.readSerializable() as Text,
                    analytics = Analytics.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<PremiumOfferBundle?> = arrayOfNulls(size)
        }
    }

    data class Analytics(
        val via: Via,
        val resourceId: String?,
        val neverPremium: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(via.name)
            // writeString accepts null and readString returns it, so a null resourceId round-trips
            // unchanged.
            dest.writeString(resourceId)
            dest.writeInt(if (neverPremium) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Analytics> {
                override fun createFromParcel(parcel: Parcel): Analytics {
                    return Analytics(
                        via = Via.valueOf(parcel.readString()!!),
                        resourceId = parcel.readString(),
                        neverPremium = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Analytics?> = arrayOfNulls(size)
            }
        }
    }
}
