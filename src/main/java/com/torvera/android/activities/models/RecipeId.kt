/*
 * Wraps a recipe's numeric id for parcelling, and toString gives the bare number.
 */
package com.torvera.android.activities.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeId(
    val value: Long
) : Parcelable {
    override fun toString(): String = value.toString()
}
