package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the item take the whole line of the grid.
private object ItemSpanLambdaAlt : Function1<LazyGridItemSpanScope, GridItemSpan> {
    /**
     * The span is read per call from the scope, so full width holds for any column count.
     */
    override fun invoke(span: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(span.maxLineSpan)
}
