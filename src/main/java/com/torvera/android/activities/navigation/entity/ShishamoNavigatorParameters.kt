/*
 * Holds the fixed list of extra query parameters for each navigator, typed by navigator name so
 * that it pairs only with the matching navigator. Every object here passes no parameters, so each
 * list is empty.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

internal sealed class ShishamoNavigatorParameters<out T>(
    vararg parameters: ShishamoNavigatorProperty.NavigatorParameter
) : Parcelable {
    private val parameters: List<ShishamoNavigatorProperty.NavigatorParameter>

    fun asList(): List<ShishamoNavigatorProperty.NavigatorParameter> {
        return parameters
    }

    @Parcelize
    object Default : ShishamoNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.Default>(), Parcelable

    @Parcelize
    object MyFolder : ShishamoNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyFolder>(), Parcelable

    @Parcelize
    object MyKitchenOpening : ShishamoNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening>(), Parcelable

    /**
     * Wraps the vararg array as a list once, at construction.
     */
    init {
        this.parameters = parameters.asList()
    }
}
