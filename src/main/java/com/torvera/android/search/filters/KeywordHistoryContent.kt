package com.torvera.android.search.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.torvera.android.entity.search.filters.SearchFilters

/** The keywords of the filters: each included one, then each excluded one with a minus. */
@Composable
fun KeywordHistoryContent(state: SearchFilters, fragment: Fragment) {
    Column {
        state.withIngredients.forEach { Text(it) }
        state.withoutIngredients.forEach { Text("-$it") }
    }
}
