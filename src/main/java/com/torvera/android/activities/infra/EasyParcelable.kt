/*
 * Lets subclasses travel through an Android Parcel as a single Gson JSON string. writeToParcel
 * serializes the whole object with GsonHolder.GSON, and EasyCreator reads that string back into an
 * instance of the class it was given.
 */
package com.torvera.android.activities.infra

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.tools.GsonHolder

abstract class EasyParcelable : Parcelable {
    override fun toString(): String {
        return this.javaClass.simpleName + GsonHolder.GSON.toJson(this)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // requireNotNull throws IllegalArgumentException when the parcel is null.
        requireNotNull(dest).writeString(GsonHolder.GSON.toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    class EasyCreator<T : EasyParcelable>(private val clazz: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel?): T {
            val json = requireNotNull(parcel).readString()
            return GsonHolder.GSON.fromJson(json, clazz)
        }

        /**
         * The array is built through reflection because an Array<T> cannot be created directly for
         * an erased T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(clazz, size) as Array<T?>
    }

    companion object
}
