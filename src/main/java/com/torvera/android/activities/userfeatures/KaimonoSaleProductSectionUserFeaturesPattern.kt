/*
 * Maps the code for the android_kaimono_sale_products_section feature to ENABLED or DISABLED, and
 * falls back to DISABLED.
 */
package com.torvera.android.activities.userfeatures

enum class KaimonoSaleProductSectionUserFeaturesPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<KaimonoSaleProductSectionUserFeaturesPattern> {

        override val featureCode: FeatureCode
            get() = FeatureCode.android_kaimono_sale_products_section

        override val fallbackPattern = DISABLED

        /**
         * A code that is neither "enabled" nor "disabled" makes first throw.
         */
        override fun create(code: String) = values().first { it.code == code }
    }
}
