package designsystem

import androidx.compose.ui.graphics.Color

/** The colours of the Compose screens of the recipe pages. */
object AppTheme {
    val colors = Colors(link = Color(0xFF1565C0))

    class Colors(val link: Color)
}
