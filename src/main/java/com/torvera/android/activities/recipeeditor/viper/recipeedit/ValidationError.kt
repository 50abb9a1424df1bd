/*
 * An exception that pairs a recipe field with its error text. TipsAdapter shows it only for Tips.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

data class ValidationError(val field: RecipeEditContract.RecipeField, val error: String) : Exception()
