package extensions

import android.transition.Fade
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** Puts the menu [menuRes] on the toolbar, each item's tap going to [listener]. */
fun Toolbar.setMenuItemClickListener(@MenuRes menuRes: Int, listener: (MenuItem) -> Boolean) {
    inflateMenu(menuRes)
    setOnMenuItemClickListener(listener)
}

fun Toolbar.setupMenu(@MenuRes menuRes: Int, listener: (MenuItem) -> Boolean) = setMenuItemClickListener(menuRes, listener)

/** The navigation icon goes back, as the system's back does. */
fun Toolbar.setupNavigation() {
    if (navigationIcon == null) setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationOnClickListener { context.findComponentActivity()?.onBackPressedDispatcher?.onBackPressed() }
}

private tailrec fun android.content.Context.findComponentActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is android.content.ContextWrapper -> baseContext?.findComponentActivity()
    else -> null
}

/** The navigation icon (back) runs [onNavigationClick]. */
fun Toolbar.setupNavigation(onNavigationClick: () -> Unit) = setupNavigationIcon { onNavigationClick() }

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar. */
fun Fragment.attachToolbar(toolbar: () -> Toolbar) = applyToolbarInsets(toolbar)

fun Toolbar.setupTitleStyle() {
    setTitleTextAppearance(context, androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
}

fun Toolbar.setupNavigationIcon(@DrawableRes icon: Int = androidx.appcompat.R.drawable.abc_ic_ab_back_material, onClick: (View) -> Unit) {
    setNavigationIcon(icon)
    setNavigationOnClickListener(onClick)
}

fun Toolbar.setNavigationClick(listener: (View) -> Unit) {
    setNavigationOnClickListener(listener)
}

/** The fragment's view fades in at the view that [transitionTarget] gives. */
fun Fragment.setTransitionTarget(transitionTarget: () -> View) {
    enterTransition = Fade().addTarget(transitionTarget())
}

/** The navigation icon [icon] runs [onClick]. */
fun Toolbar.setupNavigation(@DrawableRes icon: Int, onClick: () -> Unit) {
    setNavigationIcon(icon)
    setNavigationOnClickListener { onClick() }
}

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar. */
fun Fragment.setupToolbar(toolbar: () -> Toolbar) = applyToolbarInsets(toolbar)

/** The fragment's toolbar (the view with the id toolbar) goes back with its navigation icon. */
fun Fragment.initializeToolbar() {
    requireView().findViewById<Toolbar>(com.torvera.android.activities.R.id.toolbar).setupNavigation()
}

/** [action] runs on a tap, but not again within [interval] milliseconds of the last one that ran. */
fun View.setThrottledClickListener(interval: Long = 500L, action: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener { view ->
        val now = android.os.SystemClock.elapsedRealtime()
        if (last?.let { now - it < interval } != true) {
            last = now
            action(view)
        }
    }
}

/** Keeps the toolbar clear of the status bar. */
fun Toolbar.setupInsets() {
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.setPadding(view.paddingLeft, insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top, view.paddingRight, view.paddingBottom)
        insets
    }
}

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar (as [setupToolbar]). */
fun Fragment.setToolbarProvider(toolbar: () -> Toolbar) = setupToolbar(toolbar)
