/*
 * Models each query pair as a name and a value that encode to name=value, with subclasses fixing
 * the pair for navigator names, the output format and navigator parameters. All the classes are
 * sealed with private constructors, so the pairs are limited to the objects and the UserId class
 * declared here.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ShishamoNavigatorProperty private constructor(
    private val name: String,
    private val value: String
) : Parcelable {

    fun asUrlEncoded(): String {
        return "${name.asUrlEncoded()}=${value.asUrlEncoded()}"
    }

    sealed class NavigatorName private constructor(private val navigatorName: String) :
            ShishamoNavigatorProperty("navigator_name", navigatorName) {
        @Parcelize
        object Default : NavigatorName("android-vanilla")

        @Parcelize
        object MyFolder : NavigatorName("android-my_folder")

        @Parcelize
        object MyKitchenOpening : NavigatorName("android-my_kitchen_opening")
    }

    // The value is always "android", independent of the given format
    sealed class Format private constructor(private val format: String) : ShishamoNavigatorProperty("fmt", "android") {
        @Parcelize
        object Android : Format("android")
    }

    /**
     * UserId(42) encodes as navigator_parameters%5Buser_id%5D=42, because URL encoding escapes the
     * brackets.
     */
    sealed class NavigatorParameter private constructor(name: String, value: String) :
            ShishamoNavigatorProperty("navigator_parameters[$name]", value), Parcelable {
        @Parcelize
        class UserId(private val userId: Long) : NavigatorParameter("user_id", userId.toString())
    }
}
