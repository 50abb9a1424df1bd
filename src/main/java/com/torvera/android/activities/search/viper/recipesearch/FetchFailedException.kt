/*
 * RuntimeException subclass whose sole constructor takes the causing throwable.
 */
package com.torvera.android.activities.search.viper.recipesearch

class FetchFailedException(throwable: Throwable) : RuntimeException(throwable)
