/*
 * Represents a folder selection as one of three cases: all items, items outside any subfolder, or
 * one subfolder by numeric id. Every case is Parcelable. The two singletons write a single
 * placeholder int and hand back the same object when read, while Subfolder round-trips its Long.
 * backwardCompatibilityValue flattens all cases to one Long, and SubfolderOrUnfoldered narrows the
 * type to the cases other than All.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable

sealed interface MyfolderSubfolderId : Parcelable {
    object All : MyfolderSubfolderId {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Dummy
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<All> = object : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                // Reads the placeholder back so the parcel position stays aligned for whatever
                // follows.
                parcel.readInt()
                return All
            }

            override fun newArray(size: Int): Array<All?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Unfoldered : MyfolderSubfolderId, SubfolderOrUnfoldered {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Dummy
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unfoldered> = object : Parcelable.Creator<Unfoldered> {
            override fun createFromParcel(parcel: Parcel): Unfoldered {
                parcel.readInt()
                return Unfoldered
            }

            override fun newArray(size: Int): Array<Unfoldered?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Subfolder(val value: Long) : MyfolderSubfolderId, SubfolderOrUnfoldered {
        override fun describeContents(): Int = 0
        /**
         * Prints only the id, so Subfolder(42) shows as 42.
         */
        override fun toString(): String = value.toString()
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Subfolder> = object : Parcelable.Creator<Subfolder> {
                override fun createFromParcel(parcel: Parcel): Subfolder {
                    return Subfolder(parcel.readLong())
                }

                override fun newArray(size: Int): Array<Subfolder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    val backwardCompatibilityValue: Long
        get() = when (this) {
            All -> -100L
            Unfoldered -> -99L
            is Subfolder -> value
        }

    sealed interface SubfolderOrUnfoldered : MyfolderSubfolderId
}
