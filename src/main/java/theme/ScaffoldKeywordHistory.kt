package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** The keyword history's frame: the app's Material theme on a surface. */
@Composable
fun ScaffoldKeywordHistory(content: @Composable () -> Unit) {
    MaterialTheme { Surface { content() } }
}
