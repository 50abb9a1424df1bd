/*
 * Lists billing feature keys as a Parcelable enum; each constant's toString returns its raw
 * string, while parceling writes the constant's name, which the creator later resolves back with
 * valueOf.
 */
package com.torvera.iab.models

import android.os.Parcel
import android.os.Parcelable

/**
 *  Allows the client to vary the UI based on whether or not the user's device supports new Google Play Billing features.
 **/
enum class FeatureType(internal val rawValue: String) : Parcelable {
    SUBSCRIPTIONS("subscriptions") {
        override fun toString(): String {
            return rawValue
        }
    },
    SUBSCRIPTIONS_UPDATE("subscriptionsUpdate") {
        override fun toString(): String {
            return rawValue
        }
    },
    PRODUCT_DETAILS("fff") {
        override fun toString(): String {
            return rawValue
        }
    };

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the enum name, not rawValue; for example, SUBSCRIPTIONS_UPDATE is stored under
        // that name because valueOf needs it on the reading side.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureType> = FeatureTypeCreator()
    }

    class FeatureTypeCreator : Parcelable.Creator<FeatureType> {
        /**
         * A null string fails at !!, and an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): FeatureType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<FeatureType?> = arrayOfNulls(size)
    }
}
