package com.torvera.android.entity.search.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A search's filters: words that the recipes must hold, and words that they must not. */
@Parcelize
data class SearchFilters(
    val withIngredients: List<String> = emptyList(),
    val withoutIngredients: List<String> = emptyList(),
) : Parcelable {
    val selectedCount: Int
        get() = withIngredients.size + withoutIngredients.size

    val hasSelection: Boolean
        get() = selectedCount > 0
}
