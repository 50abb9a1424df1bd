/*
 * Fixed three-place ranking, with ordinal order FIRST, SECOND, THIRD as declared.
 */
package com.torvera.android.entity.premium.perks

enum class ProvenRecipeRank {
    FIRST,
    SECOND,
    THIRD,
}
