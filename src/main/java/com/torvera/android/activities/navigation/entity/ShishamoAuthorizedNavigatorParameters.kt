/*
 * Carries a fixed list of NavigatorParameter values, with a type argument that names one
 * NavigatorName. Each shown subclass passes a single UserId built from its userId, so asList has
 * one element and isEmpty is false for them.
 */
package com.torvera.android.activities.navigation.entity

import com.torvera.android.activities.navigation.entity.ShishamoNavigatorProperty.NavigatorParameter

sealed class ShishamoAuthorizedNavigatorParameters<out T>(
    vararg parameters: NavigatorParameter,
) {
    class Default(userId: Long) : ShishamoAuthorizedNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.Default>(
        NavigatorParameter.UserId(userId),
    )

    class MyFolder(userId: Long) : ShishamoAuthorizedNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyFolder>(
        NavigatorParameter.UserId(userId),
    )

    class MyKitchenOpening(userId: Long) : ShishamoAuthorizedNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening>(
        NavigatorParameter.UserId(userId),
    )

    /**
     * toList copies the vararg array into an independent list.
     */
    private val parameters = parameters.toList()

    fun asList(): List<NavigatorParameter> = parameters
    fun isEmpty(): Boolean = parameters.isEmpty()
}
