package extensions

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.torvera.android.entity.Text

/** Shows [text] (a string resource, or text as it stands). */
fun TextView.bindText(text: Text) = setText(text)

/** Shows [text], and hides the view when it is empty. */
fun TextView.setTextOrHide(text: Text) {
    setText(text)
    isVisible = this.text.isNotEmpty()
}

/** Shows the view and binds [value] to it with [bind], or hides it when there is none. */
fun <V : View, T : Any> V.setVisibleIfNotNull(value: T?, bind: V.(T) -> Unit) {
    isVisible = value != null
    if (value != null) bind(value)
}

/** The layout inflater of the view's context. */
fun View.inflaterFrom(): LayoutInflater = LayoutInflater.from(context)
