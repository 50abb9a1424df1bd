/*
 * Turns an index into a grid span by taking that list item and passing it, with the span scope, to
 * the stored function.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemSpanLookup(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override operator fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // Here this.span is the stored function; plain span would mean the scope parameter.
        return this.span(span, items[index])
    }
}
