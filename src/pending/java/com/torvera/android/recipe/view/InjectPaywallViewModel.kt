/*
 * Retrieves PaywallViewModel as a plain Koin scope dependency through get rather than through a
 * ViewModelStore, so whether the instance is shared depends on its Koin definition, not on a
 * lifecycle owner.
 */
package com.torvera.android.recipe.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import paywall.PaywallViewModel

class InjectPaywallViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<PaywallViewModel> {
    override fun invoke(): PaywallViewModel {
        return callbacks.getKoinScope().get(
            clazz = PaywallViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
