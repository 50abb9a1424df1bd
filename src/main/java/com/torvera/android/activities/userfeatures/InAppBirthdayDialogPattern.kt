/*
 * Parses one feature's string code into ENABLED or DISABLED, with the nested Query supplying the
 * feature code, the DISABLED fallback and the parsing.
 */
package com.torvera.android.activities.userfeatures

enum class InAppBirthdayDialogPattern(private val code: String) {
    ENABLED("enabled"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<InAppBirthdayDialogPattern> {
        override val featureCode: FeatureCode = FeatureCode.android_inapp_birthday_dialog_v2106

        override val fallbackPattern: InAppBirthdayDialogPattern = DISABLED

        override fun create(code: String): InAppBirthdayDialogPattern {
            // Exact match only; a code matching no entry throws NoSuchElementException.
            return entries.first { it.code == code }
        }
    }
}
