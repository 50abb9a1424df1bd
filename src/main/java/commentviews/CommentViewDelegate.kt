/*
 * Fills a LinearLayout with two TextViews per reply, built in code: the author's name, then the
 * body. The body is passed through mentionFormatter and then linkFormatter, and linkifier then
 * works on the TextView itself. Tapping a name passes the author's UserId to onUserMentioned.
 */
package commentviews

import android.widget.LinearLayout
import android.widget.TextView
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.UserId
import commentthread.CommentThreadViewModel
import commentthread.ThreadComment
import formatters.MentionFormatter
import formatters.TextFormatter
import linkify.Linkifier

/** Shows a thread's replies, their @mentions coloured and the app's links tappable; a reply's author opens their profile. */
class CommentViewDelegate(
    private val viewModel: CommentThreadViewModel,
    private val linkifier: Linkifier,
    private val linkFormatter: TextFormatter,
    private val listener: CommentThreadViewModel,
    private val loggingContext: LoggingContext?,
    private val mentionFormatter: MentionFormatter,
    private val onUserMentioned: (UserId) -> Unit,
    private val isJapaneseRecipe: Boolean,
) {
    fun render(list: LinearLayout, replies: List<ThreadComment>) {
        // Each render rebuilds the list from nothing, so it matches the replies given. An empty
        // list of replies leaves the layout empty.
        list.removeAllViews()
        for (reply in replies) {
            list.addView(TextView(list.context).apply {
                text = reply.authorName
                setOnClickListener { onUserMentioned(UserId(reply.userId)) }
            })
            list.addView(TextView(list.context).apply {
                // Mentions are formatted first, and links are formatted on that result. linkifier
                // runs only after the text is set, since it works on the TextView.
                text = linkFormatter(mentionFormatter(reply.body))
                linkifier.apply(this)
            })
        }
    }
}
