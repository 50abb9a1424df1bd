package viewextensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.Toolbar
import extensions.setupInsets

/** The plural [id] for [count], formatted with [args]. */
fun Context.plurals(@PluralsRes id: Int, count: Int, vararg args: Any): String = resources.getQuantityString(id, count, *args)

/** The field takes the focus and the keyboard opens on it. */
fun EditText.requestFocusForTextInputEditText() {
    requestFocus()
    context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** The toolbar keeps clear of the status bar (as [setupInsets]). */
fun Toolbar.applyPadding() = setupInsets()

