/*
 * Builds the URL-encoded query string that selects a navigator: a fixed format pair, the
 * navigator's name pair, then extra parameter pairs. Each nested object fixes its name and its
 * parameter set through the shared type argument, so authorized parameters passed in must be typed
 * for the same navigator. The property classes encode each pair, and this class only joins the
 * pairs with ampersands.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The private constructor limits instances to the nested objects below.
 */
sealed class ShishamoNavigator<out TNavigatorName : ShishamoNavigatorProperty.NavigatorName> private constructor(
    private val navigatorName: TNavigatorName,
    parameters: ShishamoNavigatorParameters<TNavigatorName>
) : Parcelable {

    private val format: ShishamoNavigatorProperty.Format = ShishamoNavigatorProperty.Format.Android
    private val parameters: List<ShishamoNavigatorProperty.NavigatorParameter> = parameters.asList()

    @Parcelize
    object Default : ShishamoNavigator<ShishamoNavigatorProperty.NavigatorName.Default>(
        ShishamoNavigatorProperty.NavigatorName.Default,
        ShishamoNavigatorParameters.Default
    ), Parcelable

    @Parcelize
    object MyFolder : ShishamoNavigator<ShishamoNavigatorProperty.NavigatorName.MyFolder>(
        ShishamoNavigatorProperty.NavigatorName.MyFolder,
        ShishamoNavigatorParameters.MyFolder
    ), Parcelable

    @Parcelize
    object MyKitchenOpening : ShishamoNavigator<ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening>(
        ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening,
        ShishamoNavigatorParameters.MyKitchenOpening
    ), Parcelable

    /**
     * When the authorized parameters are empty, Default yields
     * fmt=android&navigator_name=android-vanilla.
     */
    fun asUrlEncoded(authorizedNavigatorParameters: ShishamoAuthorizedNavigatorParameters<@UnsafeVariance TNavigatorName>): String {
        val base = "${format.asUrlEncoded()}&${navigatorName.asUrlEncoded()}"

        // The prefix adds the base plus a separator again, so an empty list leaves the base with
        // no trailing ampersand.
        val withNavigatorParameters = if (parameters.isNotEmpty()) {
            parameters.joinToString(separator = "&", prefix = "$base&") { parameter -> parameter.asUrlEncoded() }
        } else base

        // Authorized parameters are appended directly to the base
        return if (!authorizedNavigatorParameters.isEmpty()) {
            authorizedNavigatorParameters.asList().joinToString(separator = "&", prefix = "$base&") { parameter -> parameter.asUrlEncoded() }
        } else withNavigatorParameters
    }
}
