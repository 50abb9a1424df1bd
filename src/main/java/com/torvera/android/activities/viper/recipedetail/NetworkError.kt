/*
 * Exception carrying only an optional cause, passed straight to Exception.
 */
package com.torvera.android.activities.viper.recipedetail

internal class NetworkError(cause: Throwable?) : Exception(cause)
