/*
 * Binds the account framework to the authenticator. Only an intent whose action is
 * ACTION_AUTHENTICATOR_INTENT gets the binder, and one authenticator instance is shared across
 * binds through the companion object.
 */
package com.torvera.android.activities.account

import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils

class AccountAuthenticatorService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return when {
            TextUtils.equals(intent.action, AccountManager.ACTION_AUTHENTICATOR_INTENT) -> {
                getAuthenticator(this).iBinder
            }
            else -> null
        }
    }

    companion object {
        private var authenticator: AccountAuthenticator? = null

        /**
         * Creates the authenticator on the first call and reuses it afterwards, so the context
         * given on the first call is the one kept.
         */
        fun getAuthenticator(context: Context): AccountAuthenticator {
            return authenticator ?: AccountAuthenticator(context)
                .also { authenticator = it }
        }
    }
}
