/*
 * Supplies two app-wide singletons through Dagger: the account migrator and the navigation
 * destination factory. Each provider builds its concrete objects by hand from the injected
 * TorveraAccount, CredentialsStore, LoginTokensDataStore and ServerSettings, so the graph exposes
 * only the AccountMigrator and AppDestinationFactory interfaces. Because both are @Singleton,
 * Dagger runs each provider at most once per component, and every later injection gets the same
 * object.
 */
package com.torvera.android.activities.di

import android.content.Context

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.accountmigration.AccountManagerOldCredentialsStore
import com.torvera.android.activities.accountmigration.AccountMigrator
import com.torvera.android.activities.accountmigration.AccountMigratorImpl
import com.torvera.android.activities.accountmigration.SharedPreferencesAccountMigratorVersionDataStore
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.navigation.factory.AppActivityDestinationFactoryImpl
import com.torvera.android.activities.navigation.factory.AppDestinationFactoryImpl
import com.torvera.android.activities.navigation.factory.AppDialogFragmentDestinationFactoryImpl
import com.torvera.android.activities.navigation.factory.AppFragmentDestinationFactoryImpl
import com.torvera.android.activities.network.authcenter.CredentialsStore
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * The class is abstract and declares no members of its own, so it is never instantiated; all of
 * its bindings come from the companion object's providers.
 */
@Module
abstract class BaseApplicationModule {

    companion object {

        @Provides
        @Singleton
        @JvmName("provideAccountMigrator\$torvera_base_release")
        internal fun provideAccountMigrator(
            @ApplicationContext context: Context,
            torveraAccount: TorveraAccount,
            credentialStore: CredentialsStore
        ): AccountMigrator {
            // Both stores get context.applicationContext, so this singleton migrator holds only
            // the process-wide context. The old-credentials store and the version store are
            // created here and reach the graph only through this migrator; neither can be injected
            // on its own.
            return AccountMigratorImpl(
                oldCredentialsStore = AccountManagerOldCredentialsStore(context.applicationContext),
                accountMigratorVersionDataStore = SharedPreferencesAccountMigratorVersionDataStore(context.applicationContext),
                torveraAccount = torveraAccount,
                credentialsStore = credentialStore,
            )
        }

        /**
         * Both the parent factory and the fragment factory get the same TorveraAccount and
         * ServerSettings. The three sub-factories are built here rather than injected, so only
         * this singleton holds them.
         */
        @Provides
        @Singleton
        @JvmName("AppDestinationFactory\$torvera_base_release")
        internal fun AppDestinationFactory(
            torveraAccount: TorveraAccount,
            loginTokensDataStore: LoginTokensDataStore,
            serverSettings: ServerSettings,
        ): AppDestinationFactory = AppDestinationFactoryImpl(
            torveraAccount = torveraAccount,
            loginTokensDataStore = loginTokensDataStore,
            serverSettings = serverSettings,
            appFragmentDestinationFactory = AppFragmentDestinationFactoryImpl(torveraAccount, serverSettings),
            appDialogFragmentDestinationFactory = AppDialogFragmentDestinationFactoryImpl(),
            appActivityDestinationFactory = AppActivityDestinationFactoryImpl(serverSettings)
        )
    }
}
