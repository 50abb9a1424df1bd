/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash code come from the
 * wrapped function, so two adapters around the same function compare equal.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(item: Any?) {
        function(item)
    }
}
