/*
 * Reads a token stored in AccountManager user data under key_sso_token and reports whether one is
 * present. Migration uses this flag as its last fallback.
 */
package com.torvera.android.activities.accountmigration

import android.content.Context
import com.torvera.android.activities.network.authcenter.accountManagerUserData
import kotlin.properties.Delegates

class AccountManagerOldCredentialsStore(context: Context) : OldCredentialsStore {
    val ssoToken: String? by Delegates.accountManagerUserData(context, KEY_SSO_TOKEN)

    /**
     * A null token and an empty token both count as absent.
     */
    override val hasSignedSsoTokenCredential: Boolean
        get() = !ssoToken.isNullOrEmpty()

    companion object {
        private const val KEY_SSO_TOKEN = "key_sso_token"
    }
}
