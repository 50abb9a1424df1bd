package com.torvera.android.entity.search.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A search's filters: words that the recipes must hold, and words that they must not; the premium ones: photos in the
 * steps, cooksnaps, and the least cooksnaps a recipe has.
 */
@Parcelize
data class SearchFilters(
    val withIngredients: List<String> = emptyList(),
    val withoutIngredients: List<String> = emptyList(),
    val havePhotoInSteps: Boolean = false,
    val haveCooksnaps: Boolean = false,
    val minimumCooksnapsCount: Int = 0,
) : Parcelable {
    val selectedCount: Int
        get() = withIngredients.size + withoutIngredients.size + listOf(havePhotoInSteps, haveCooksnaps, minimumCooksnapsCount > 0).count { it }

    val hasSelection: Boolean
        get() = selectedCount > 0

    /** Whether there is a filter to apply. */
    val canApply: Boolean
        get() = hasSelection
}
