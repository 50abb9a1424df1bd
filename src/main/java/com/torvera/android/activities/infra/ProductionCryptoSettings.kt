package com.torvera.android.activities.infra

import com.torvera.android.activities.settings.CryptoSettings
import com.torvera.android.activities.settings.external.BuildConfig

import javax.inject.Inject

/**
 * Both salts are read from BuildConfig on every access. This class stores nothing.
 */
class ProductionCryptoSettings @Inject constructor() : CryptoSettings {

    /** This tree's BuildConfig holds no salt: then the deployment's setting torvera.push_notification_hash_salt gives it. */
    override val pushNotificationHashSalt: String
        get() = BuildConfig.PUSH_NOTIFICATION_HASH_SALT.ifEmpty { System.getProperty("torvera.push_notification_hash_salt").orEmpty() }

    override val registrationMailHashSalt: String
        get() = BuildConfig.REGISTRATION_MAIL_HASH_SALT
}
