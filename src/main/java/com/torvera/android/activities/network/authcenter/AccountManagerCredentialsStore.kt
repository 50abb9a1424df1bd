/*
 * Implements CredentialsStore on the system AccountManager: the password uses the account's
 * password field, and the other six properties are user data under fixed keys. Nothing is cached
 * here; each access goes to AccountManager, and a read can create the account.
 */
package com.torvera.android.activities.network.authcenter

import android.content.Context
import kotlin.properties.Delegates

class AccountManagerCredentialsStore(context: Context) : CredentialsStore {
    override var refreshToken by Delegates.accountManagerUserData(context, "key_refresh_token")
    override var loginType by Delegates.accountManagerUserData(context, "key_login_type")
    override var deviceIdentifier by Delegates.accountManagerUserData(context, "key_device_identifier")
    override var email by Delegates.accountManagerUserData(context, "key_email")
    override var password by Delegates.accountManagerPassword(context)
    override var openIdIdentifier by Delegates.accountManagerUserData(context, "key_open_id_identifier")
    override var openIdProvider by Delegates.accountManagerUserData(context, "key_open_id_provider")
}
