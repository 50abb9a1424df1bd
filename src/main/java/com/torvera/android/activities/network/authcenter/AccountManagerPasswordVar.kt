/*
 * A delegate that reads and writes the password of the app's AccountManager account. Both
 * directions look the account up on each access, so with no account a read gives null and a write
 * is ignored. A null or blank value clears the stored password instead of setting it.
 */
package com.torvera.android.activities.network.authcenter

import android.accounts.AccountManager
import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class AccountManagerPasswordVar(private val context: Context) : ReadWriteProperty<Any?, String?> {
    private val accountManager = AccountManager.get(context)

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = accountManager.getTorveraAccount(context)
        ?.let(accountManager::getPassword)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        if (value.isNullOrBlank()) {
            accountManager.getTorveraAccount(context)
                ?.let(accountManager::clearPassword)
        } else {
            accountManager.getTorveraAccount(context)
                ?.let { accountManager.setPassword(it, value) }
        }
    }
}
