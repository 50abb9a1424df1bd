package compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import ui.ComposeViewFactory

/** The fragment's view from Compose content, as [ComposeViewFactory] builds it. */
fun Fragment.composeView(content: @Composable () -> Unit): View = ComposeViewFactory.create(this, content)
