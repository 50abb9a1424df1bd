/*
 * Wraps an optional cause in its own exception type; the cause defaults to null, so it can also be
 * thrown without one.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

class FeedbackListEmptyError(cause: Throwable? = null) : Exception(cause)
