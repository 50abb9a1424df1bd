package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the whole line of the grid.
private object ItemKeyOfId : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan is the column count of the current line, so the item still fills it if the
     * number of columns changes.
     */
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(item.maxLineSpan)
    }
}
