/*
 * Unchecked exception that only wraps another throwable as its cause.
 */
package com.torvera.android.activities.search.viper.recipesearch

class DeleteHistoryFailedException(throwable: Throwable): RuntimeException(throwable)
