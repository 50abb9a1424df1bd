package linkify

import formatters.MentionFormatter
import formatters.TextFormatter

/** The comment module's `linkify_torvera`: the app's own links of a text made links. */
typealias CookpadLinkifier = TextFormatter

/** The recipe module's `mentionify`: the @mentions of a text coloured. */
typealias MentionHandler = MentionFormatter
