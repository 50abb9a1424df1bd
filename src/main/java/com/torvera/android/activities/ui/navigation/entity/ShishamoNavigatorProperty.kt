/*
 * Models navigator request properties as name/value string pairs, grouped into sealed families.
 * Navigator names use the fixed key navigator_name, keyed parameters wrap their key as
 * navigator_parameters[key], and the format property uses fmt. The singleton members parcel a
 * single marker int and rebuild as themselves, while UserId carries its wrapped model through the
 * parcel.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcel
import android.os.Parcelable

sealed class ShishamoNavigatorProperty(private val name: String, private val value: String) : Parcelable {
    /**
     * Each subtype's string becomes the value of the navigator_name property; for example,
     * MyFolder yields the pair navigator_name = android-my_folder.
     */
    sealed class NavigatorName(private val navigatorName: String) :
        ShishamoNavigatorProperty("navigator_name", navigatorName) {

        object Default : NavigatorName("android-vanilla"), Parcelable {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Default> {
                override fun createFromParcel(dest: Parcel) = Default.also { dest.readInt() }
                override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        }

        object MyKitchenOpening : NavigatorName("android-my_kitchen_opening"), Parcelable {

            @JvmField
            val CREATOR = object : Parcelable.Creator<MyKitchenOpening> {
                override fun createFromParcel(dest: Parcel) = MyKitchenOpening.also { dest.readInt() }
                override fun newArray(size: Int): Array<MyKitchenOpening?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        }

        object MyFolder : NavigatorName("android-my_folder"), Parcelable {

            @JvmField
            val CREATOR = object : Parcelable.Creator<MyFolder> {
                override fun createFromParcel(dest: Parcel) = MyFolder.also { dest.readInt() }
                override fun newArray(size: Int): Array<MyFolder?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        }
    }

    /**
     * The property name is built from the key, so a key of user_id gives the name
     * navigator_parameters[user_id].
     */
    sealed class NavigatorParameter(key: String, value: String) :
        ShishamoNavigatorProperty("navigator_parameters[$key]", value) {

        /**
         * The wrapped model is the only state written to the parcel; the property value is taken
         * from the model's value through toString when the object is built.
         */
        class UserId(private val userId: com.torvera.android.activities.models.UserId) :
            NavigatorParameter("user_id", userId.value.toString()), Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(userId, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<UserId> {
                    // Reads back the model written by writeToParcel; the non-null assertion throws
                    // if the parcel holds null at that position.
                    override fun createFromParcel(dest: Parcel) = UserId(dest.readParcelable(UserId::class.java.classLoader)!!)
                    override fun newArray(size: Int): Array<UserId?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every Format subtype maps to the pair fmt = android, because the value passed to the parent
     * is the fixed string android.
     */
    sealed class Format(private val format: String) : ShishamoNavigatorProperty("fmt", "android") {
        object Android : Format("android"), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Android> {
                override fun createFromParcel(dest: Parcel) = Android.also { dest.readInt() }
                override fun newArray(size: Int): Array<Android?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        }
    }
}
