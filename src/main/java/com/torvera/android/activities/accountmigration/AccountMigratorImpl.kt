package com.torvera.android.activities.accountmigration

import android.annotation.SuppressLint
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.network.authcenter.CredentialsStore
import hj.f_2
import hj.n_2
import java.util.concurrent.Callable
import javax.inject.Inject
import nm.a_2
import yi.t_2

class AccountMigratorImpl @Inject constructor(
    private val oldCredentialsStore: OldCredentialsStore,
    private val accountMigratorVersionDataStore: AccountMigratorVersionDataStore,
    private val torveraAccount: TorveraAccount,
    private val credentialsStore: CredentialsStore
) : AccountMigrator {
    override fun migrate(): t_2<Boolean> {
        val oldVersion = accountMigratorVersionDataStore.getSavedVersion()
        val newVersion = accountMigratorVersionDataStore.getCurrentVersion()
        // The new version is stored before any migration work. A given version change therefore
        // triggers migration at most once, even if that work fails.
        accountMigratorVersionDataStore.setVersion(newVersion)

        return if (oldVersion != newVersion) {
            migrateInternal(oldVersion, newVersion)
        } else {
            t_2.g(false)
        }
    }

    private fun migrateInternal(oldVersion: Int, newVersion: Int): t_2<Boolean> {
        a_2.a.i("migration: old=%s new=%s", oldVersion, newVersion)
        // Each migration step runs the work first and then emits true
        return when {
            // Only the first matching threshold runs. A very old install is logged out and skips
            // the login-type step below.
            oldVersion < 180101001 -> n_2<Boolean>(f_2(Callable { migrateAccountForBeforeV1801() }), { true }, null)
            oldVersion < 192300001 -> n_2<Boolean>(f_2(Callable { migrateAccountForBeforeV1923() }), { true }, null)
            // Versions in this range need no work but still report that a migration happened.
            oldVersion < 200300001 -> t_2.g(true)
            else -> t_2.g(false)
        }
    }

    internal fun migrateAccountForBeforeV1801() {
        torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.ACCOUNT_MIGRATION).f()
    }

    @SuppressLint("CheckResult")
    internal fun migrateAccountForBeforeV1923() {
        // Checked in priority order: password, OpenID, device identifier, then the old SSO token.
        // If none is present, the login type is left as it was.
        when {
            credentialsStore.getHasSignedPasswordCredentials() -> {
                credentialsStore.setLoginType("signed_password")
            }
            credentialsStore.getHasSignedOpenIdCredentials() -> {
                credentialsStore.setLoginType("signed_openid")
            }
            credentialsStore.getHasSignedDeviceIdentifierCredential() -> {
                credentialsStore.setLoginType("signed_device_identifier")
            }
            oldCredentialsStore.hasSignedSsoTokenCredential -> {
                credentialsStore.setLoginType("signed_sso_token")
            }
        }
    }
}
