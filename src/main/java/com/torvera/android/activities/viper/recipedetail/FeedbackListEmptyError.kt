/*
 * Exception whose cause defaults to null, so it can be created without arguments.
 */
package com.torvera.android.activities.viper.recipedetail

internal class FeedbackListEmptyError(
    cause: Throwable? = null
) : java.lang.Exception(cause)
