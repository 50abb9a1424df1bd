/*
 * Form-encodes a string as UTF-8 for URLs, so spaces become plus signs.
 */
package com.torvera.android.activities.ui.navigation.entity

import java.net.URLEncoder

private fun String.asUrlEncoded(): String {
    return URLEncoder.encode(this, "UTF-8")
}
