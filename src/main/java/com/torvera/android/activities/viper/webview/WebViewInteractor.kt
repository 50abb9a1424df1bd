/*
 * Adds no members of its own. It receives login tokens, server settings, the app initialization
 * repository, the account and the app info use case by injection, and passes all of them to
 * BaseWebViewInteractor. It then serves as this screen's WebViewContract.Interactor through the
 * base class behaviour.
 */
package com.torvera.android.activities.viper.webview

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.views.webview.BaseWebViewInteractor
import javax.inject.Inject

class WebViewInteractor @Inject constructor(
    loginTokensDataStore: LoginTokensDataStore, serverSettings: ServerSettings,
    appInitializationRepository: AppInitializationRepository,
    torveraAccount: TorveraAccount, appInfoUseCase: AppInfoUseCase
) : BaseWebViewInteractor(
    loginTokensDataStore, serverSettings, appInitializationRepository, torveraAccount,
    appInfoUseCase
), WebViewContract.Interactor
