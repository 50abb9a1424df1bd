package designsystem

import androidx.compose.runtime.Composable

/** The search tab's Compose frame: the same as the search screens'. */
@Composable
fun SearchTabScaffold(content: @Composable () -> Unit) = SearchScaffold(content)
