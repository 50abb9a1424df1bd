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
            val start = text.indexOf(word)
            if (start < 0) return@forEachIndexed
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(word, index)
            }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
