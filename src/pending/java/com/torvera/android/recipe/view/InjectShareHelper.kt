/*
 * Each invocation asks the ComponentCallbacks' Koin scope for a ShareHelper; a null qualifier
 * selects the unqualified definition, and a null parameters lambda supplies none.
 */
package com.torvera.android.recipe.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import share.ShareHelper

class InjectShareHelper(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ShareHelper> {
    override fun invoke(): ShareHelper = callbacks.getKoinScope().get(
        ShareHelper::class,
        qualifier,
        parameters
    )
}
