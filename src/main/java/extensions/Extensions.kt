package extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvera.android.activities.utils.errorMessage
import com.torvera.android.entity.Text

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun MaterialAlertDialogBuilder.setErrorMessage(text: Text): MaterialAlertDialogBuilder = when (text) {
    is Text.Resource -> setMessage(text.id)
    is Text.Plain -> setMessage(text.value)
    is Text.Plural -> setMessage(context.resources.getQuantityString(text.id, text.count, *text.args))
}

/** The string [id] with each placeholder %1$s, %2$s, … replaced by the styled text of the same place in [args]. */
fun Context.formatText(@StringRes id: Int, vararg args: CharSequence): CharSequence {
    val text = android.text.SpannableStringBuilder(getString(id))
    args.forEachIndexed { index, arg ->
        val placeholder = "%${index + 1}${'$'}s"
        val at = text.indexOf(placeholder)
        if (at >= 0) text.replace(at, at + placeholder.length, arg)
    }
    return text
}

/** Keeps the fragment's toolbar clear of the status bar. */
fun Fragment.applyToolbarInsets(toolbar: () -> View) {
    ViewCompat.setOnApplyWindowInsetsListener(toolbar()) { view, insets ->
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        insets
    }
}

/** The plural text [id] for [quantity], filled with [args]. */
fun Context.format(@PluralsRes id: Int, quantity: Int, vararg args: Any): String = resources.getQuantityString(id, quantity, *args)

/** The message that tells the user of [error]. */
fun Fragment.errorMessage(error: Throwable): String = error.errorMessage(requireContext())

fun showSnackbar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

/** Lets the fragment's view draw behind the system bars; the view that [insetView] gives keeps clear of them. */
fun Fragment.applyEdgeToEdge(insetView: () -> View) {
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
    insetView().applyInsetPadding()
}

/** Pads the view by the system bars' insets at its top. */
fun View.applyInsetPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        insets
    }
}

/** The colour that the theme gives the attribute [attr]. */
fun Context.colorFromAttribute(@AttrRes attr: Int): Int = TypedValue().also { theme.resolveAttribute(attr, it, true) }.data

/** Whether the device has no network that reaches the internet. */
fun Context.isOffline(): Boolean {
    val connectivity = getSystemService(android.net.ConnectivityManager::class.java)
    val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
    return capabilities?.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) != true
}

/** Marks the page's view as connected (activated) or not, so that its controls that need the server show it. */
fun Fragment.updateConnectionState(isConnected: Boolean) {
    view?.isActivated = isConnected
}
