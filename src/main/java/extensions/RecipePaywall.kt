package extensions

import android.content.Context
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.torvera.android.entity.Text
import linkify.CookpadLinkifier
import linkify.MentionHandler
import text.toDisplayString

/** The [text] as the screen shows it. */
fun Context.resolveText(text: Text): String = toDisplayString(this, text)

/** The plural [id] for [count], formatted with [args]. */
fun Resources.formatCount(@PluralsRes id: Int, count: Int, vararg args: Any): String = getQuantityString(id, count, *args)

/** The toolbar's navigation icon goes back. */
fun Toolbar.setUpToolbar() = setupNavigation()

/** Shows [text] with its app links tappable and, where it has [mentions], its @mentions coloured. */
fun TextView.setText(text: String, mentions: List<String>, linkifier: CookpadLinkifier, mentionHandler: MentionHandler) {
    this.text = if (mentions.isEmpty()) linkifier(text) else mentionHandler(linkifier(text))
    movementMethod = LinkMovementMethod.getInstance()
}

/** The fragment's view keeps clear of the system bars. */
fun Fragment.setupFragmentDefaults() = requireView().applyInsetPadding()
