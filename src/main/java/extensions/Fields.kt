package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

/** Focuses the view (a field layout: its field) and opens the keyboard for it. */
fun View.focusAndShowKeyboard() {
    val field = (this as? TextInputLayout)?.editText ?: this
    field.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
}

/** Whether the field's text is no longer than the layout's counter allows (no counter: always). */
fun TextInputLayout.isWithinCounterLimit(): Boolean = counterMaxLength <= 0 || (editText?.length() ?: 0) <= counterMaxLength

/** Keeps the view of [toolbar] clear of the status bar, and that of [content] of the navigation bar and keyboard. */
fun Fragment.setupWindowInsets(toolbar: () -> View, content: () -> View) {
    applyToolbarInsets(toolbar)
    ViewCompat.setOnApplyWindowInsetsListener(content()) { view, insets ->
        view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom)
        insets
    }
}

/** Keeps the toolbar of [fragment], which [toolbar] gives, clear of the status bar. */
fun setupWindowInsets(fragment: Fragment, toolbar: () -> View) = fragment.applyToolbarInsets(toolbar)

fun showSnackbar(view: View, @StringRes message: Int) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

/** [duration]: a Snackbar length (0: short). */
fun showSnackbar(view: View, message: String, duration: Int) {
    Snackbar.make(view, message, duration).show()
}
