/*
 * Typed parameter sets for authorized navigation, where each nested subclass wraps a user id as
 * its single parameter.
 */
package com.torvera.android.activities.ui.navigation.entity

import com.torvera.android.activities.models.UserId

/**
 * The private constructor means only the classes nested here can extend this one; T goes unused in
 * the body and only ties each set to a navigator name.
 */
abstract class ShishamoAuthorizedNavigatorParameters<T> private constructor(vararg parameters: ShishamoNavigatorProperty.NavigatorParameter) {
    /**
     * The vararg array is copied into a list once, so asList returns that same list each time.
     */
    private val parameters = parameters.toList()

    fun asList(): List<ShishamoNavigatorProperty.NavigatorParameter> {
        return parameters
    }

    val isEmpty: Boolean get() = parameters.isEmpty()

    class MyFolder(
        userId: UserId,
    ) : ShishamoAuthorizedNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyFolder>(
        parameters = arrayOf(
            ShishamoNavigatorProperty.NavigatorParameter.UserId(userId)
        )
    )

    class MyKitchenOpening(
        userId: UserId,
    ) : ShishamoAuthorizedNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.MyKitchenOpening>(
        parameters = arrayOf(
            ShishamoNavigatorProperty.NavigatorParameter.UserId(userId)
        )
    )

    class Default(userId: UserId): ShishamoAuthorizedNavigatorParameters<ShishamoNavigatorProperty.NavigatorName.Default>(
        parameters = arrayOf(
            ShishamoNavigatorProperty.NavigatorParameter.UserId(userId)
        )
    )
}
