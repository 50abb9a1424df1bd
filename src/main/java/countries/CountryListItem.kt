package countries

/** A row of the country list. */
sealed interface CountryListItem
