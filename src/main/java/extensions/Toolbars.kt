package extensions

import android.transition.Fade
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** Puts the menu [menuRes] on the toolbar, each item's tap going to [listener]. */
fun Toolbar.setMenuItemClickListener(@MenuRes menuRes: Int, listener: (MenuItem) -> Boolean) {
    inflateMenu(menuRes)
    setOnMenuItemClickListener(listener)
}

fun Toolbar.setNavigationClick(listener: (View) -> Unit) {
    setNavigationOnClickListener(listener)
}

/** The fragment's view fades in at the view that [transitionTarget] gives. */
fun Fragment.setTransitionTarget(transitionTarget: () -> View) {
    enterTransition = Fade().addTarget(transitionTarget())
}
