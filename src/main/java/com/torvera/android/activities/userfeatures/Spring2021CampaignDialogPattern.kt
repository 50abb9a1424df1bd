/*
 * Maps the string codes of the android_spring_dialog_2021 feature onto enum values, naming
 * DISABLED as the fallback pattern.
 */
package com.torvera.android.activities.userfeatures

enum class Spring2021CampaignDialogPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<Spring2021CampaignDialogPattern> {
        override val featureCode = FeatureCode.android_spring_dialog_2021
        override val fallbackPattern = DISABLED
        /**
         * Matches by exact string; a code equal to no entry's code makes first throw
         * NoSuchElementException.
         */
        override fun create(code: String) = values().first { it.code == code }
    }
}
