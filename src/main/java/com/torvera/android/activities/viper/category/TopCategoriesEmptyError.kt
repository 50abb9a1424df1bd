/*
 * Message-less exception type that callers can throw and match by class.
 */
package com.torvera.android.activities.viper.category

class TopCategoriesEmptyError : Exception()
