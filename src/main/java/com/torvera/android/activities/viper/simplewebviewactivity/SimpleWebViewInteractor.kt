/*
 * Supplies the simple web-view screen's interactor by passing its five injected dependencies
 * unchanged to BaseWebViewInteractor. It declares no members of its own, so everything
 * SimpleWebViewContract.Interactor requires comes from the base class. Hilt builds it through the
 * injected constructor, which means any dependency the base class gains must also be added here.
 */
package com.torvera.android.activities.viper.simplewebviewactivity

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.views.webview.BaseWebViewInteractor
import javax.inject.Inject

class SimpleWebViewInteractor @Inject constructor(
    loginTokensDataStore: LoginTokensDataStore,
    serverSettings: ServerSettings,
    appInitializationRepository: AppInitializationRepository,
    torveraAccount: TorveraAccount,
    appInfoUseCase: AppInfoUseCase,
) : BaseWebViewInteractor(
    loginTokensDataStore = loginTokensDataStore,
    serverSettings = serverSettings,
    appInitializationRepository = appInitializationRepository,
    torveraAccount = torveraAccount,
    appInfoUseCase = appInfoUseCase
), SimpleWebViewContract.Interactor
