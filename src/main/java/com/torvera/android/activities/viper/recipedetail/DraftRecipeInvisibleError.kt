/*
 * Exception carrying only an optional cause, with no message or fields.
 */
package com.torvera.android.activities.viper.recipedetail

internal class DraftRecipeInvisibleError(cause: Throwable?) : Exception(cause)
