package formatters

/** Colours the @mentions of a text (the recipe module's `mentionify`). */
typealias MentionFormatter = (CharSequence) -> CharSequence

/** Turns the app's own links of a text into links (the comment module's `linkify_torvera`). */
typealias TextFormatter = (CharSequence) -> CharSequence
