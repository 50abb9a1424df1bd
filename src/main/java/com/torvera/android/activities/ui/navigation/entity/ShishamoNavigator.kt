/*
 * Defines a closed set of navigator destinations as singleton objects, each fixing its navigator
 * name and matching parameter set through the private constructor, so no other subclass or
 * instance can be made. The base class stores the name, an Android format value and the parameters
 * flattened to a list. Parceling writes only a placeholder int, and each CREATOR returns the same
 * singleton. Identity therefore survives a round trip, and the stored fields are never written to
 * the parcel.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The shared type parameter ties the name and the parameters together, so a navigator cannot pair
 * one name with another name's parameters.
 */
sealed class ShishamoNavigator<TNavigatorName : ShishamoNavigatorProperty.NavigatorName> private constructor(
    private val navigatorName: TNavigatorName,
    parameters: ShishamoNavigatorParameters<TNavigatorName>
) : Parcelable {

    private val format = ShishamoNavigatorProperty.Format.Android
    /**
     * Flattened once at construction; only the resulting list is kept, not the typed parameters
     * object.
     */
    private val parameters: List<ShishamoNavigatorProperty.NavigatorParameter> = parameters.asList()

    object Default : ShishamoNavigator<ShishamoNavigatorProperty.NavigatorName.Default>(
        ShishamoNavigatorProperty.NavigatorName.Default,
        ShishamoNavigatorParameters.Default
    ) {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            // Reads and drops the placeholder int written by writeToParcel, then returns the one
            // Default instance. MyFolder and MyKitchenOpening follow the same pattern.
            override fun createFromParcel(source: Parcel): Default {
                source.readInt()
                return Default
            }

            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object MyFolder : ShishamoNavigator<ShishamoNavigatorProperty.NavigatorName.MyFolder>(
        ShishamoNavigatorProperty.NavigatorName.MyFolder,
        ShishamoNavigatorParameters.MyFolder
    ) {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyFolder> {
            override fun createFromParcel(source: Parcel): MyFolder {
                source.readInt()
                return MyFolder
            }

            override fun newArray(size: Int): Array<MyFolder?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object MyKitchenOpening : ShishamoNavigator<ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening>(
        ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening,
        ShishamoNavigatorParameters.MyKitchenOpening
    ) {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyKitchenOpening> {
            override fun createFromParcel(source: Parcel): MyKitchenOpening {
                source.readInt()
                return MyKitchenOpening
            }

            override fun newArray(size: Int): Array<MyKitchenOpening?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
