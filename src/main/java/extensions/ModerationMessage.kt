/*
 * Fragment, toolbar and context helpers. setupInsets pads the toolbar's top and the root's bottom;
 * the other functions delegate to extensions elsewhere in this package.
 */
package extensions

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/** The toolbar clear of the status bar, the [root]'s bottom clear of the navigation bar and keyboard. */
fun Fragment.setupInsets(toolbar: () -> View, root: () -> View) {
    applyToolbarInsets(toolbar)
    // The combined type gives the larger bottom inset, for example 300 with the keyboard open over
    // a 48 pixel bar.
    ViewCompat.setOnApplyWindowInsetsListener(root()) { view, insets ->
        view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom)
        // Returning the insets unconsumed lets child views still receive them.
        insets
    }
}

fun Toolbar.setNavigationOnClick(listener: (View) -> Unit) = setNavigationClick(listener)

fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

fun Fragment.errorMessageFor(error: Throwable): String = errorMessage(error)

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
