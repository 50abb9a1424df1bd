/*
 * An exception that carries only the recipe field whose update failed.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

data class UpdateError(val field: RecipeEditContract.RecipeField) : Exception()
