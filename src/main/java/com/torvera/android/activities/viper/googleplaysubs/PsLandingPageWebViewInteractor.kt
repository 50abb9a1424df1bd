/*
 * Supplies the landing page web view's interactor by reusing BaseWebViewInteractor unchanged. Each
 * injected dependency is forwarded to the base constructor in the same order, and no member is
 * added or overridden. Implementing PsLandingPageWebViewContract.Interactor lets injection supply
 * it wherever the landing page contract is expected.
 */
package com.torvera.android.activities.viper.googleplaysubs

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.views.webview.BaseWebViewInteractor
import javax.inject.Inject

class PsLandingPageWebViewInteractor @Inject constructor(
    loginTokensDataStore: LoginTokensDataStore,
    serverSettings: ServerSettings,
    appInitializationRepository: AppInitializationRepository,
    torveraAccount: TorveraAccount,
    appInfoUseCase: AppInfoUseCase
) : BaseWebViewInteractor(loginTokensDataStore, serverSettings, appInitializationRepository, torveraAccount, appInfoUseCase), PsLandingPageWebViewContract.Interactor
