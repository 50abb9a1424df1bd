package extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Whether the app is shown in the night theme. */
val Context.isDarkTheme: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The toolbar's navigation, overflow and item icons take the colour [colorRes]. */
fun Toolbar.setIconsTint(@ColorRes colorRes: Int) {
    val tint = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    navigationIcon?.let { navigationIcon = DrawableCompat.wrap(it.mutate()).apply { setTintList(tint) } }
    overflowIcon?.let { overflowIcon = DrawableCompat.wrap(it.mutate()).apply { setTintList(tint) } }
    for (i in 0 until menu.size()) menu.getItem(i).icon?.mutate()?.setTintList(tint)
}

/** The status bar's icons are dark ([light] true: on a light bar) or light. */
fun Fragment.setStatusBarLightMode(light: Boolean) {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar (as [setupToolbar]). */
fun Fragment.setToolbarView(toolbar: () -> Toolbar) = setupToolbar(toolbar)

/** A short message [message] at the bottom of [view]. */
fun showSnackbarMessage(view: View, @StringRes message: Int) = Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()

/** How many words the text has (runs of non-blank characters). */
fun String.wordCount(): Int = trim().split(Regex("\\s+")).count { it.isNotEmpty() }

/** The status bar's icons are dark on a light page ([lightStatusBar]) or light over a photo. */
fun Fragment.applyStatusBarStyle(lightStatusBar: Boolean) = setStatusBarLightMode(lightStatusBar)

/** Whether the device has a network connection now. */
fun isConnected(context: Context): Boolean =
    context.getSystemService(android.net.ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar (as [setupToolbar]). */
fun Fragment.handleStatusBarInsets(toolbar: () -> Toolbar) = setupToolbar(toolbar)

/** The view takes the focus and the keyboard opens on it. */
fun View.showKeyboard() {
    requestFocus()
    context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)?.showSoftInput(this, 0)
}
