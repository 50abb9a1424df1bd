/*
 * Shows a Text, resolved to a string against this context, as a short toast.
 */
package uiextensions

import android.content.Context
import android.widget.Toast
import com.torvera.android.entity.Text
import text.toDisplayString

fun Context.showToast(text: Text) {
    Toast.makeText(this, toDisplayString(this, text), Toast.LENGTH_SHORT).show()
}
