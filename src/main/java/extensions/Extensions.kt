package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvera.android.entity.Text

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun MaterialAlertDialogBuilder.setErrorMessage(text: Text): MaterialAlertDialogBuilder = when (text) {
    is Text.Resource -> setMessage(text.id)
    is Text.Plain -> setMessage(text.value)
}
