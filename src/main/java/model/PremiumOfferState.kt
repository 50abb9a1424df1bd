package model

import com.torvera.android.entity.Text

/** The lines of a premium offer: three optional ones (the third struck through, a former price) and its footer. */
data class PremiumOfferState(
    val primaryText: Text?,
    val secondaryText: Text?,
    val tertiaryText: Text?,
    val footerText: Text,
)
