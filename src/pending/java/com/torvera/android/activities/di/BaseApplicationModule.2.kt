package com.torvera.android.activities.di

import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.navigation.factory.AppActivityDestinationFactoryImpl
import com.torvera.android.activities.navigation.factory.AppDestinationFactoryImpl
import com.torvera.android.activities.navigation.factory.AppDialogFragmentDestinationFactoryImpl
import com.torvera.android.activities.navigation.factory.AppFragmentDestinationFactoryImpl
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

abstract class BaseApplicationModule {

    companion object {

        /**
         * Both the parent factory and the fragment factory get the same TorveraAccount and
         * ServerSettings. The three sub-factories are built here rather than injected, so only
         * this singleton holds them.
         */
        @Provides
        @Singleton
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
