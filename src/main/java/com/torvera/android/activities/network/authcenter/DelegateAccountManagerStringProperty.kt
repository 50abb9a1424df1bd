/*
 * Provides the property delegates that CredentialsStore uses, and finds or creates the single app
 * account those delegates read and write.
 */
package com.torvera.android.activities.network.authcenter

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import com.torvera.android.activities.network.R
import timber.log.Timber
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

internal fun Delegates.accountManagerPassword(context: Context): ReadWriteProperty<Any?, String?> =
    AccountManagerPasswordVar(context)

internal fun Delegates.accountManagerUserData(context: Context, name: String): ReadWriteProperty<Any?, String?> =
    AccountManagerUserDataVar(context, name)

// Returns the first account of the app's type, creating one when none exists yet.
internal fun AccountManager.getTorveraAccount(context: Context): Account? {
    // The account type is read from resources on every call, and every delegate access calls this
    // function.
    val accountType = context.getString(R.string.authenticator_account_type)
    getAccountsByType(accountType)
        .takeIf { it.isNotEmpty() }
        ?.let { return it[0] }
    return try {
        // The new account gets a fixed name, no password and an empty user-data Bundle.
        Account("レシピアプリ", accountType)
            .also { account -> addAccountExplicitly(account, null, Bundle()) }
    } catch (e: Exception) {
        // On any exception, it logs the packages whose authenticators declare this type and
        // returns null. Every delegate read then returns null, and every write does nothing.
        authenticatorTypes.filter { it.type == accountType }.let {
            Timber.w(e, "addAccountExplicitly failed, conflicted packages: " + it.map { it.packageName })
        }
        null
    }
}
