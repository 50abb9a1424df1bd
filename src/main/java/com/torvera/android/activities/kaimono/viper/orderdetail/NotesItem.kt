/*
 * Renders an order's notes section, handing the whole order and both terms callbacks to
 * NotesSection unchanged.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.compose.runtime.Composable

private class NotesItem(
    private val order: KaimonoOrderDetailContract.Order,
    private val onClickServiceTerms: () -> Unit,
    private val onClickCommercialTransactionsTerms: () -> Unit
) {
    @Composable
    fun Content() {
        // Named arguments keep the two same-typed () -> Unit callbacks from being swapped.
        NotesSection(
            order = order,
            onClickServiceTerms = onClickServiceTerms,
            onClickCommercialTransactionsTerms = onClickCommercialTransactionsTerms
        )
    }
}
