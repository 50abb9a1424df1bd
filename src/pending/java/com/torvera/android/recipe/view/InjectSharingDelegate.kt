/*
 * Fetches a SharingDelegate from the Koin scope of the wrapped ComponentCallbacks whenever
 * invoked, so the lookup happens at call time rather than when the provider is constructed.
 */
package com.torvera.android.recipe.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import sharing.SharingDelegate

class InjectSharingDelegate(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<SharingDelegate> {
    override fun invoke(): SharingDelegate = callbacks.getKoinScope().get(
        SharingDelegate::class,
        qualifier,
        parameters
    )
}
