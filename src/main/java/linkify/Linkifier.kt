package linkify

import android.text.method.LinkMovementMethod
import android.widget.TextView

/** Makes the links that a text view's text carries tappable. */
class Linkifier {
    fun apply(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
