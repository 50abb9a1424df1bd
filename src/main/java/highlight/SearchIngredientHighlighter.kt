/*
 * Bolds the first case-insensitive occurrence of the typed text inside an ingredient name, or
 * returns the name unchanged.
 */
package highlight

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** An ingredient's name with the part the user typed in bold. */
object SearchIngredientHighlighter {
    fun highlight(userInput: String, name: String, emphasizeChars: Boolean): CharSequence {
        val start = name.indexOf(userInput, ignoreCase = true)
        // The empty check matters because indexOf finds an empty string at 0. For example, "tom"
        // in "Cherry Tomato" gives start 7 and bolds 7 until 10.
        if (!emphasizeChars || userInput.isEmpty() || start < 0) return name
        return SpannableString(name).apply { setSpan(StyleSpan(Typeface.BOLD), start, start + userInput.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
