/*
 * Each call fetches a PaywallNavigator from the Koin scope tied to the wrapped ComponentCallbacks,
 * forwarding the qualifier and parameters; Koin's get throws if no matching definition exists.
 */
package com.torvera.android.recipe.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import paywall.PaywallNavigator

class InjectPaywallNavigator(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<PaywallNavigator> {
    override fun invoke(): PaywallNavigator = callbacks.getKoinScope().get(
        PaywallNavigator::class,
        qualifier,
        parameters
    )
}
