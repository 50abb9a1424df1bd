/*
 * Wraps an underlying cause in its own exception type so callers can catch it or match on it.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

class NetworkError(cause: Throwable?) : Exception(cause)
