/*
 * Carries a geometry string, either the fixed Large value or any custom string.
 */
package com.torvera.android.activities.network.tofu

sealed class Size(val geometry: String) {
    object Large : Size("m")
    data class Custom(val size: String) : Size(size)
}
