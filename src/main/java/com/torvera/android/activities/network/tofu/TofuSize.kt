/*
 * Named geometry strings placed as one path segment and hashed into the signature.
 */
package com.torvera.android.activities.network.tofu

sealed class TofuSize(val geometry: String) {
    object Original : TofuSize("300")
    object Thumbnail : TofuSize("120")
    object MediumSquare : TofuSize("300x300c")
    object Large: TofuSize("m")
    object LargeSquare: TofuSize("1400x1400c")
    data class Custom(val size: String): TofuSize(size)
}
