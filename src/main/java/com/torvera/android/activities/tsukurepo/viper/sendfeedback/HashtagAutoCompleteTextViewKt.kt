@file:JvmName("HashtagAutoCompleteTextViewKt")

package com.torvera.android.activities.tsukurepo.viper.sendfeedback

/**
 * Index of the first whitespace at or after start, or text length when there is none.
 */
private fun indexOfWhitespace(
    text: CharSequence,
    start: Int
): Int {
    for (i in start until text.length) {
        if (text[i].isWhitespace()) {
            return i
        }
    }
    return text.length
}

internal fun CharSequence.indexOfCurrentHashtagFirstIndex(start: Int): Int {
    val hashtagSymbolIndex = toString().lastIndexOf('#', start)
    // When there is no "#" at or before start, this falls back to 0.
    return if (hashtagSymbolIndex < 0) 0 else hashtagSymbolIndex
}

internal fun CharSequence.indexOfCurrentHashtagLastIndex(start: Int): Int {
    // Returns the index of the first whitespace, or length when there is none.
    return indexOfWhitespace(this, start)
}

internal fun CharSequence.getCurrentHashtag(start: Int): CharSequence {
    val last = indexOfCurrentHashtagFirstIndex(start)
    val first = indexOfCurrentHashtagLastIndex(start)
    return subSequence(last, first)
}

// Normalizes the sharp sign and the full-width number sign to "#",
// then splits on "#" and whitespace into "#"-prefixed tags.
fun CharSequence.toHashtagList(): List<String> =
    "\u266F".toRegex().replace(this, "#")
        .replace("\uFF03", "#")
        .split("#")
        .flatMap { it.split("""\s""".toRegex()) }
        .map(String::trim).map { "#" + it }.filterNot {
            // Drops empty tags from a leading "#" or repeated whitespace. For example, "#egg
            // #milk" gives ["#egg", "#milk"].
            it == "#"
        }
