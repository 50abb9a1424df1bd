/*
 * Resolves a RecipeEditRepository from the Koin scope tied to the given component, passing the
 * stored qualifier and parameters each time. Nothing is cached, so every invocation performs a
 * fresh lookup.
 */
package com.torvera.android.recipe.edit

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import repository.RecipeEditRepository

@OptIn(KoinInternalApi::class)
internal class ComponentCallbacksKoinLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> RecipeEditRepository {
    override operator fun invoke(): RecipeEditRepository {
        return callbacks.getKoinScope().get(
            clazz = RecipeEditRepository::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
