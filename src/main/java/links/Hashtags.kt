package links

import android.content.Intent
import android.net.Uri
import android.widget.TextView

/** The handler's words and the text's #hashtags become links that open the app's recipe search for them. */
fun LinkHandler.applyLinks(textView: TextView) {
    val openSearch = { word: String, _: Int ->
        textView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("torvera://search/" + Uri.encode(word))))
    }
    LinkHandler(Regex("#\\w+").findAll(textView.text).map { it.value }.toList()).setLinks(textView, openSearch)
    setLinks(textView, openSearch)
}
