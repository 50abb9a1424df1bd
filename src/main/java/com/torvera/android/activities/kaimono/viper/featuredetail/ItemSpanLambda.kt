package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the item take the whole line of the grid.
private object ItemSpanLambda : Function1<LazyGridItemSpanScope, GridItemSpan> {
    /**
     * maxLineSpan is read on every call, so the item stays full width even when the column count
     * changes.
     */
    override fun invoke(span: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(span.maxLineSpan)
}
