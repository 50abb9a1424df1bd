package mentions

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify

/** Makes the web addresses in a text links. */
class LinkifyHandler {
    fun apply(text: Spannable) {
        Linkify.addLinks(text, Linkify.WEB_URLS)
    }
}

/** Colours each mention of a user (`@name`) in a text with [color]. */
class MentionifyHandler(private val color: Int) {
    fun apply(text: Spannable, mentions: List<String>) {
        mentions.forEach { name ->
            var at = text.indexOf("@$name")
            while (at >= 0) {
                text.setSpan(ForegroundColorSpan(color), at, at + name.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                at = text.indexOf("@$name", at + 1)
            }
        }
    }
}
