/*
 * Updates stored sign-in state when the installed app version changes. migrate compares the saved
 * version with the installed one and saves the installed one at once. On a change it picks exactly
 * one step from the old version: a blocking logout for the oldest installs, or tagging the stored
 * credentials with a login type for the next range. The Single emits true when any branch below
 * the last threshold is chosen. It emits false when the versions match or the old version is
 * already at or past that threshold.
 */
package com.torvera.android.activities.accountmigration

import android.annotation.SuppressLint
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.network.authcenter.CredentialsStore
import com.torvera.android.activities.network.authcenter.hasSignedDeviceIdentifierCredential
import com.torvera.android.activities.network.authcenter.hasSignedOpenIdCredentials
import com.torvera.android.activities.network.authcenter.hasSignedPasswordCredentials
import io.reactivex.Completable
import java.util.concurrent.Callable
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Single
class AccountMigratorImpl @Inject constructor(
    private val oldCredentialsStore: OldCredentialsStore,
    private val accountMigratorVersionDataStore: AccountMigratorVersionDataStore,
    private val torveraAccount: TorveraAccount,
    private val credentialsStore: CredentialsStore
) : AccountMigrator {
    /**
     * The version is saved when migrate is called, not when the Single runs, so a second call
     * within the same version returns false.
     */
    override fun migrate(): Single<Boolean> {
        val oldVersion = accountMigratorVersionDataStore.getSavedVersion()
        val newVersion = accountMigratorVersionDataStore.getCurrentVersion()
        accountMigratorVersionDataStore.setVersion(newVersion)

        return if (oldVersion != newVersion) {
            migrateInternal(oldVersion, newVersion)
        } else {
            Single.just(false)
        }
    }

    /**
     * Only the first matching branch runs, so steps do not chain. An old version of 190000000 is
     * not below 180101001 but is below 192300001, so only the login-type step runs. An old version
     * of 170000000 gets only the logout.
     */
    private fun migrateInternal(oldVersion: Int, newVersion: Int): Single<Boolean> {
        Timber.i("migration: old=%s new=%s", oldVersion, newVersion)
        // Each migration step runs the work first and then emits true
        return when {
            oldVersion < 180101001 -> Completable.fromCallable(Callable { migrateAccountForBeforeV1801() }).toSingle { true }
            oldVersion < 192300001 -> Completable.fromCallable(Callable { migrateAccountForBeforeV1923() }).toSingle { true }
            oldVersion < 200300001 -> Single.just(true)
            else -> Single.just(false)
        }
    }

    internal fun migrateAccountForBeforeV1801() {
        // Blocks the calling thread until logout completes. Because it runs inside fromCallable,
        // it runs on whichever scheduler the caller subscribes on.
        torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.ACCOUNT_MIGRATION).blockingAwait()
    }

    @SuppressLint("CheckResult")
    internal fun migrateAccountForBeforeV1923() {
        // Checks in a fixed order (password, then OpenID, then device identifier, then the old SSO
        // token) and sets the type for the first match. If none matches, loginType is left
        // unchanged.
        when {
            credentialsStore.hasSignedPasswordCredentials -> {
                credentialsStore.loginType = "signed_password"
            }
            credentialsStore.hasSignedOpenIdCredentials -> {
                credentialsStore.loginType = "signed_openid"
            }
            credentialsStore.hasSignedDeviceIdentifierCredential -> {
                credentialsStore.loginType = "signed_device_identifier"
            }
            oldCredentialsStore.hasSignedSsoTokenCredential -> {
                credentialsStore.loginType = "signed_sso_token"
            }
        }
    }
}
