/*
 * Lazy-list item holder whose content lambda renders FaqSection, handing it the click callback
 * supplied at construction.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FaqSectionItem(
    private val onClickFaq: (String) -> Unit
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        FaqSection(onClickFaq)
    }
}
