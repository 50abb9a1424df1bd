/*
 * A delegate that maps one String property to a user-data key on the app's AccountManager account.
 * The account is looked up on every access; with no account, reads give null and writes are
 * dropped. Null values are passed through unchanged.
 */
package com.torvera.android.activities.network.authcenter

import android.accounts.AccountManager
import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class AccountManagerUserDataVar(private val context: Context, private val name: String) : ReadWriteProperty<Any?, String?> {
    private val accountManager = AccountManager.get(context)

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = accountManager.getTorveraAccount(context)
        ?.let { accountManager.getUserData(it, name) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        accountManager.getTorveraAccount(context)
            ?.let { accountManager.setUserData(it, name, value) }
    }
}
