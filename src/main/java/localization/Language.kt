package localization

import java.util.Locale

/** A language as a locale tag names it (`ja-JP`); none: the device's. */
class Language(val locale: Locale) {
    companion object {
        fun fromTag(tag: String?): Language = Language(tag?.let(Locale::forLanguageTag) ?: Locale.getDefault())
    }
}
