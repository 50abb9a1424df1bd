/*
 * RuntimeException subclass built with no message and no cause.
 */
package com.torvera.android.activities.search.viper.recipesearch

class KeywordEmptyException : RuntimeException()
