/*
 * Implements the account authenticator that the Android account framework calls for this app's
 * account type, and answers every request locally without network work. Adding an account or
 * updating credentials returns an error bundle with a fixed message, so neither can be done
 * through the account framework. Token and label requests return null, credential confirmation
 * always succeeds, and feature checks always report false.
 */
package com.torvera.android.activities.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.os.Bundle
import timber.log.Timber
class AccountAuthenticator(
    private val context: Context
) : AbstractAccountAuthenticator(context) {

    /**
     * All arguments are ignored. The bundle holds an error code and message but no KEY_INTENT, so
     * no account-creation screen is started from here.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String,
        requiredFeatures: Array<out String>,
        options: Bundle
    ): Bundle {
        return Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, 0)
            putString(AccountManager.KEY_ERROR_MESSAGE, "アプリ内でログインしてください")
        }
    }

    /**
     * Every credential check passes, whatever the account and options hold.
     */
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle
    ): Bundle {
        Timber.d("confirmCredentials")

        return Bundle().apply {
            putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        }
    }

    /**
     * Null means there is no property-editing screen.
     */
    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle? {
        Timber.d("editProperties")
        return null
    }

    /**
     * The decision is left to the base class, whose default result allows removal.
     */
    @Throws(NetworkErrorException::class)
    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse, account: Account): Bundle {
        return super.getAccountRemovalAllowed(response, account)
    }

    /**
     * Only logs the account name and token type, then returns null, so no token is issued through
     * this path.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle? {
        Timber.d("getAuthToken with %s %s", account.name, authTokenType)
        return null
    }

    /**
     * No token type has a label; the type is only logged.
     */
    override fun getAuthTokenLabel(authTokenType: String): String? {
        Timber.d("getAuthTokenLabel %s", authTokenType)
        return null
    }

    /**
     * Answers that the account has none of the requested features, whatever the array holds,
     * including an empty one.
     */
    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<out String>
    ): Bundle {
        Timber.d("hasFeatures")
        return Bundle().apply {
            putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        }
    }

    /**
     * Like addAccount, this returns error code 0 and a fixed message rather than a screen, so user
     * details cannot be changed through the account framework.
     */
    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle {
        return Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, 0)
            putString(AccountManager.KEY_ERROR_MESSAGE, "アプリ内でユーザー情報を変更してください")
        }
    }
}
