/*
 * Defines typed, parcelable sets of navigator parameters, where each set's type argument ties it
 * to one NavigatorName subtype. Callers read the parameters through asList. Each concrete set here
 * is a singleton object that passes no parameters, so its list is empty. It parcels itself as one
 * marker int, which the creator reads back and discards before returning the same object.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcel
import android.os.Parcelable

sealed class ShishamoNavigatorParameters<T>(
    vararg params: ShishamoNavigatorProperty.NavigatorParameter
) : Parcelable {
    /**
     * Built once from the vararg array at construction, so asList hands out the same list on every
     * call.
     */
    private val parameters: List<ShishamoNavigatorProperty.NavigatorParameter> = params.toList()

    fun asList(): List<ShishamoNavigatorProperty.NavigatorParameter> = parameters

    object Default : ShishamoNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.Default>(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            // Reads the marker int written by writeToParcel so the parcel position stays aligned,
            // then returns the existing singleton rather than a new instance.
            override fun createFromParcel(dest: Parcel) = Default.also { dest.readInt() }
            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object MyKitchenOpening : ShishamoNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening>(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyKitchenOpening> {
            override fun createFromParcel(dest: Parcel) = MyKitchenOpening.also { dest.readInt() }
            override fun newArray(size: Int): Array<MyKitchenOpening?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object MyFolder : ShishamoNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyFolder>(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyFolder> {
            override fun createFromParcel(dest: Parcel) = MyFolder.also { dest.readInt() }
            override fun newArray(size: Int): Array<MyFolder?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
}
