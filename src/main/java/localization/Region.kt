package localization

/** A country or region by its ISO code. */
data class Region(val id: String) {
    companion object {
        /** The region [source] names, else the country of [language]. */
        fun from(language: Language, source: String?): Region = Region(source?.takeIf { it.isNotBlank() } ?: language.locale.country)
    }
}
