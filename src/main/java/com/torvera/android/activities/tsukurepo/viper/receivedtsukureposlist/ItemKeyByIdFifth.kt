package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole line of the grid.
private object ItemKeyByIdFifth : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan is read per layout, so the item always spans the full line.
     */
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(item.maxLineSpan)
    }
}
