package linkify

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Makes the links of a recipe's text stand out: each [Link]'s matches take its colour, and a tap hands the
 * match's first group (else the whole match) to its handler; a link without one is only coloured.
 */
class TextLinkifier(private val links: List<Link>) {
    class Link(val pattern: Regex, val color: Int, val onClick: ((String) -> Unit)? = null)

    fun linkify(text: String): AnnotatedString = buildAnnotatedString {
        append(text)
        for (link in links) for (match in link.pattern.findAll(text)) {
            val value = (if (match.groups.size > 1) match.groups[1]?.value else null) ?: match.value
            val style = SpanStyle(color = Color(link.color))
            val onClick = link.onClick
            if (onClick == null) addStyle(style, match.range.first, match.range.last + 1)
            else addLink(LinkAnnotation.Clickable(value, TextLinkStyles(style)) { onClick(value) }, match.range.first, match.range.last + 1)
        }
    }
}

/** The linkifier that colours the @mentions of a text. */
typealias MentionLinkifier = TextLinkifier
