package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole line of the grid.
private object ItemKeyOfIdRow : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Reads maxLineSpan at layout time, so the full-width span holds for any column count.
     */
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(item.maxLineSpan)
    }
}
