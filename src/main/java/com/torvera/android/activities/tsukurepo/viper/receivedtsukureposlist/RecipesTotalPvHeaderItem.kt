/*
 * Grid item content that draws RecipesTotalPvViaTsukurepoHeader with the totalPv value fixed at
 * construction; the grid item scope is not used.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private class RecipesTotalPvHeaderItem(
    private val totalPv: Int
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyGridItemScope) {
        RecipesTotalPvViaTsukurepoHeader(totalPvViaTsukurepo = totalPv)
    }

}
