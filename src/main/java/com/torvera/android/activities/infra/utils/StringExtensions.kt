/*
 * Collapses each run of whitespace or ideographic spaces into one ASCII space.
 */
package com.torvera.android.activities.infra.utils

fun String.normalizeSpace(): String = replace("""(\s|　)+""".toRegex(), " ")
