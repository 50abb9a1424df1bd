package extensions

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout

/** The navigation icon goes back (the ingredients pages' name for [setupNavigation]). */
fun Toolbar.setUpNavigation() = setupNavigation()

/** The page's view keeps clear of the status bar. */
fun Fragment.setupSystemBars() = requireView().applyInsetPadding()

/** The page's app bar lifts (shows its shadow) once its content scrolls under it. */
fun Fragment.liftOnScroll() {
    (requireView() as? ViewGroup)?.children?.filterIsInstance<AppBarLayout>()?.forEach { it.isLiftOnScroll = true }
}
