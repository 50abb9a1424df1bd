/*
 * Form-encodes a string as UTF-8, so spaces become plus signs and brackets become percent escapes.
 */
@file:JvmName("ShishamoNavigatorKt")

package com.torvera.android.activities.navigation.entity

import java.net.URLEncoder

internal fun String.asUrlEncoded(): String {
    return URLEncoder.encode(this, "UTF-8")
}
