package com.torvera.android.ingredients.ingredientdetail

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import mentions.LinkifyHandler
import mentions.MentionifyHandler

/** Shows [text] with its web addresses as links and its [mentions] of users coloured. */
internal fun TextView.setTextWithMentions(text: String, mentions: List<String>, linkify: LinkifyHandler, mentionify: MentionifyHandler) {
    val spannable = SpannableString(text)
    linkify.apply(spannable)
    mentionify.apply(spannable, mentions)
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable)
}
