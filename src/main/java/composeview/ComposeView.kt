/*
 * Three Fragment extensions that each return a ComposeView built by ComposeViewFactory from the
 * given content; composed and createView just forward to createComposeView.
 */
package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ui.ComposeViewFactory

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView = ComposeViewFactory.create(this, content)

fun Fragment.composed(content: @Composable () -> Unit): ComposeView = createComposeView(content)

fun Fragment.createView(content: @Composable () -> Unit): ComposeView = createComposeView(content)
