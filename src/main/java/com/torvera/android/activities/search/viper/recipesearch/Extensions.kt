/*
 * Collapses each run of whitespace, including full-width spaces, into one ASCII space.
 */
package com.torvera.android.activities.search.viper.recipesearch

import java.util.regex.Pattern

fun String.normalizeSpace(): String {
    return Pattern.compile("(\\s|　)+").matcher(this).replaceAll(" ")
}
