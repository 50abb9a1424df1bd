package designsystem

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** The search screens' Compose frame: the app's Material theme and surface around [content]. */
@Composable
fun SearchScaffold(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(content = content)
    }
}
