/*
 * An unchecked exception that carries a message together with the throwable that caused it.
 */
package com.torvera.android.recipe.view.privaterecipe

private class FailedToCacheRecipe(message: String, error: Throwable) : RuntimeException(message, error)
