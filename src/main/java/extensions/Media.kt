package extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

/** Keeps the view that [view] gives (the screen's toolbar) clear of the status bar. */
fun Fragment.applyWindowInsets(view: () -> View) = applyToolbarInsets(view)

/** The toolbar's background in [colorRes]. */
fun Toolbar.applyColor(@ColorRes colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))

/** A back arrow in [iconTint] that goes up the screen's graph. */
fun Toolbar.setupNavigationIcon(@ColorRes iconTint: Int) {
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    navigationIcon?.mutate()?.setTint(ContextCompat.getColor(context, iconTint))
    setNavigationOnClickListener { it.findNavController().navigateUp() }
}

/** The string [resId] formatted with [args]. */
fun android.content.Context.getFormattedString(@androidx.annotation.StringRes resId: Int, vararg args: Any): String = getString(resId, *args)

/** A back arrow that runs [onNavigationClick]. */
fun Toolbar.initToolbar(onNavigationClick: () -> Unit) = setupNavigationIcon { onNavigationClick() }

/** The view that [toolbar] gives keeps clear of the status bar. */
fun Fragment.setupEdgeToEdge(toolbar: () -> View) = applyToolbarInsets(toolbar)
