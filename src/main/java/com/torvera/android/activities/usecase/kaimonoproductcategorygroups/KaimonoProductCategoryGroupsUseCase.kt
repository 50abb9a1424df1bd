/*
 * Declares how to fetch product category groups already laid out as grid rows, with null marking
 * empty cells.
 */
package com.torvera.android.activities.usecase.kaimonoproductcategorygroups

import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.SummaryProductCategoryGroup

interface KaimonoProductCategoryGroupsUseCase {
    suspend fun fetchProductCategoryGroupsForGrid(): List<List<SummaryProductCategoryGroup?>>
}
