/*
 * Declares two salt strings that implementing settings must provide.
 */
package com.torvera.android.activities.settings

interface CryptoSettings {
    val registrationMailHashSalt: String
    val pushNotificationHashSalt: String
}
