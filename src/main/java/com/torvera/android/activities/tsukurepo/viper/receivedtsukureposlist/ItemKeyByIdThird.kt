package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole line of the grid.
private object ItemKeyByIdThird : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Span equals maxLineSpan, so no other item shares this line.
     */
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(item.maxLineSpan)
    }
}
