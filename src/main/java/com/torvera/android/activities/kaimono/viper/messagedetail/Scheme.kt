package com.torvera.android.activities.kaimono.viper.messagedetail

/**
 * Reordering these constants changes their ordinal values and compareTo results.
 */
internal enum class Scheme {
    WEB,
    TORVERA,
    ;
}
