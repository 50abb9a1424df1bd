/*
 * Wraps any throwable as the cause of a distinct exception type that callers can catch separately.
 */
package com.torvera.android.activities.viper.recipedetail

class StoreRecipeInvisibleError(e: Throwable) : Exception(e)
