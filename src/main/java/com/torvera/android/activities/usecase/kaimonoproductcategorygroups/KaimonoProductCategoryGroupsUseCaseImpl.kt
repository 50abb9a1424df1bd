/*
 * Turns the data store's category groups into rows of three for a grid, keeping at most nine cells
 * and padding the last row with nulls.
 */
package com.torvera.android.activities.usecase.kaimonoproductcategorygroups

import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.KaimonoProductCategoryGroupsDataStore
import com.torvera.android.activities.datastore.kaimonoproductcategorygroups.SummaryProductCategoryGroup
import javax.inject.Inject
import kotlin.math.ceil

class KaimonoProductCategoryGroupsUseCaseImpl @Inject constructor(
    private val productCategoryGroupsDataStore: KaimonoProductCategoryGroupsDataStore
) : KaimonoProductCategoryGroupsUseCase {

    override suspend fun fetchProductCategoryGroupsForGrid(): List<List<SummaryProductCategoryGroup?>> =
        productCategoryGroupsDataStore.fetchProductCategoryGroups()
            .let {
                val numColumns = 3
                val maxGroups = 9
                // The group count, capped at nine, is rounded up to a multiple of three: 4 groups
                // give ceil(4/3)*3 = 6 cells, 12 give 9 so extra groups are dropped, and 0 give an
                // empty grid.
                val minCellCount = ceil(listOf(it.size, maxGroups).min() / numColumns.toDouble()).toInt() * numColumns
                // Empty cells of the last row are filled with null
                val padded = (0 until minCellCount).map { index ->
                    it.getOrNull(index)
                }
                padded.chunked(numColumns)
            }

    private companion object
}
