/*
 * Implements the web view interactor from injected stores, for the presenter's token, support-mode
 * and logout needs. The class is abstract, but all three shown members are final, so subclasses
 * can add behaviour without changing them. Token URLs come back as a Single, the support mode is
 * read synchronously from cached configuration, and logout is a Completable preceded by an
 * immediate app-info reset.
 */
package com.torvera.android.activities.views.webview

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.models.SupportTicketMode
import com.torvera.android.activities.models.supportTicketMode
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseWebViewInteractor(
    private val loginTokensDataStore: LoginTokensDataStore,
    private val serverSettings: ServerSettings,
    private val appInitializationRepository: AppInitializationRepository,
    private val torveraAccount: TorveraAccount,
    private val appInfoUseCase: AppInfoUseCase,
) : BaseWebViewContract.Interactor {

    final override fun fetchLoginTokenAndUpdateUrl(url: String): Single<String> {
        // Fetches a token for the URL and maps it into the login-tokens web URI with the token
        // appended as its last path segment; a token "abc" gives that base URI followed by "/abc".
        // Fetch errors pass through the Single unchanged.
        return loginTokensDataStore.fetch(url)
            .map { result ->
                serverSettings
                    .torveraWebUriBuilder(TorveraWebContents.LOGIN_TOKENS)
                    .appendPath(result.token)
                    .toString()
            }
    }

    final override fun fetchSupportTicketMode(): SupportTicketMode {
        // Reads the cached user initialization config, so no request is made and the value is only
        // as fresh as that cache.
        return appInitializationRepository.cachedUsersInitializeConfig.supportTicketMode
    }

    final override fun logoutAndResetData(): Completable {
        // The reset runs when this method is called, not on subscription, so it happens even if
        // the returned Completable is never subscribed.
        appInfoUseCase.resetAppInfo()
        // Logs out with the DROP_ACCOUNT reason.
        return torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.DROP_ACCOUNT)
    }
}
