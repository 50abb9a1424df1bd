package extensions

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torvera.android.entity.Text
import kotlin.reflect.KFunction0

/** Shows [text]: a string resource, or text as it stands. */
fun TextView.setText(text: Text) = when (text) {
    is Text.Resource -> setText(text.id)
    is Text.Plain -> setText(text.value)
    is Text.Plural -> setText(resources.getQuantityString(text.id, text.count, *text.args))
}

/** Puts the menu [menuRes] on the toolbar, each item's tap going to [listener]. */
fun Toolbar.inflateMenuWithClickListener(@MenuRes menuRes: Int, listener: (MenuItem) -> Boolean) = setMenuItemClickListener(menuRes, listener)

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar. */
fun Fragment.setupInsets(toolbar: () -> View) = applyToolbarInsets(toolbar)

/** The navigation icon [navigationIconRes] (the back arrow unless given) runs the fragment's [onNavigationIconClick]. */
fun Toolbar.setupNavigationIcon(
    @DrawableRes navigationIconRes: Int = androidx.appcompat.R.drawable.abc_ic_ab_back_material,
    onNavigationIconClick: KFunction0<Unit>,
) = setupNavigation(navigationIconRes) { onNavigationIconClick() }
