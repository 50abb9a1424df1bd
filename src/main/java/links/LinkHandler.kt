/*
 * Scans a text view's text for each listed word and marks every whole-word occurrence with a
 * clickable span. It then installs the movement method that lets the spans take taps.
 */
package links

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes each of the [words] in a text a link; a tap hands the word and its place in [words] on. */
class LinkHandler(private val words: List<String>) {
    fun setLinks(textView: TextView, onClick: (String, Int) -> Unit) {
        val text = SpannableString(textView.text)
        words.forEachIndexed { index, word ->
            var start = text.indexOf(word)
            while (start >= 0) {
                val end = start + word.length
                // Only a match not followed by a letter, digit or underscore is linked. With the
                // word "#egg" in "#eggs #egg", the match at 0 ends before 's' and is skipped, and
                // the match at 6 ends the text and is linked.
                if (end == text.length || !(text[end].isLetterOrDigit() || text[end] == '_')) {
                    text.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) = onClick(word, index)
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Searching again from start + 1 also finds occurrences that overlap the previous
                // one.
                start = text.indexOf(word, start + 1)
            }
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
