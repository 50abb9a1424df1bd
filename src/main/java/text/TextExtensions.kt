package text

import android.content.Context
import com.torvera.android.activities.api.ApiClientError
import com.torvera.android.activities.legacy.R
import com.torvera.android.entity.Text

/** The message that tells the user of this failure: the server's own, else the generic network error. */
fun Throwable.toText(): Text = (this as? ApiClientError)?.messageForUser?.let { Text.Plain(it) } ?: Text.Resource(R.string.network_error)

/** The [text] as the screen shows it. */
fun toDisplayString(context: Context, text: Text): String = when (text) {
    is Text.Resource -> context.getString(text.id)
    is Text.Plain -> text.value
    is Text.Plural -> context.resources.getQuantityString(text.id, text.count, *text.args)
}
