package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole line of the grid.
private object ItemKeyByIdInline : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Same full-width span: the item covers every column the grid has.
     */
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(item.maxLineSpan)
    }
}
