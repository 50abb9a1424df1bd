/*
 * Wraps NotesSection in a LazyItemScope composable lambda so a lazy list can add it as an item,
 * passing the cart and both terms handlers through unchanged.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal fun NotesSectionItem(
    cart: KaimonoCartContract.Cart,
    onClickServiceTerms: () -> Unit,
    onClickCommercialTransactionsTerms: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    NotesSection(
        cart,
        onClickServiceTerms,
        onClickCommercialTransactionsTerms
    )
}
