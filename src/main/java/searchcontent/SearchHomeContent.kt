/*
 * Lists the trending keywords of a loaded search home. Each keyword is a clickable row that
 * dispatches KeywordClicked to the view model, which then emits an event that opens search results
 * for that keyword.
 */
package searchcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import searchhome.SearchHomeViewModel
import searchhomestate.SearchHomeAction
import searchhomestate.TrendingKeywords

/** The search home's list: the trending keywords under their title, each searched when tapped. */
@Composable
fun SearchHomeContent(content: TrendingKeywords, viewModel: SearchHomeViewModel) {
    Column {
        Text(text = content.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
        // Keywords are drawn in the order given, which the view model has already sorted by rank.
        // They are all composed at once rather than lazily.
        content.keywords.forEach { keyword ->
            Text(
                text = keyword,
                modifier = Modifier.clickable { viewModel.dispatch(SearchHomeAction.KeywordClicked(keyword)) }.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
