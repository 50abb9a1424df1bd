/*
 * Builds a login-token web URL for a link. The token store fetches a token for the url, and the
 * token is appended as a path segment to the server's LOGIN_TOKENS web address.
 */
package com.torvera.android.activities.viper.inappnotification

import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.settings.ServerSettings

import io.reactivex.Single
class InAppNotificationInteractor(
    private val loginDataStore: LoginTokensDataStore,
    private val serverSettings: ServerSettings,
) : InAppNotificationContract.Interactor {

    /**
     * A fetch error passes through the returned Single without being mapped.
     */
    override fun fetchLoginTokenUrl(url: String): Single<String> =
        loginDataStore.fetch(url).map { loginToken ->
            serverSettings.torveraWebUriBuilder(TorveraWebContents.LOGIN_TOKENS).appendPath(loginToken.token).toString()
        }
}
