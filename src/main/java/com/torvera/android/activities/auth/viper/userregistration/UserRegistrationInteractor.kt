/*
 * Turns a navigator into a registration page URL in three chained steps. buildUserRegistrationUrl
 * reads the current user and encodes the navigator's parameters with that user's id.
 * FetchLoginTokens places the result behind the email credential candidates path on the web-view
 * host and asks loginTokensDataSource for a token for that URL. BuildLoginTokenUrl then appends
 * the token to the server's login-tokens URL. The nested classes keep a reference to the
 * interactor so they can reach its private settings and data source.
 */
package com.torvera.android.activities.auth.viper.userregistration

import android.net.Uri
import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationContract.UserRegistration
import com.torvera.android.activities.datasource.logintokens.LoginToken
import com.torvera.android.activities.datasource.logintokens.LoginTokensDataSource
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datasource.users.UsersDataStore
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.navigation.entity.ShishamoAuthorizedNavigatorParameters
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.views.webview.BaseWebViewInteractor
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Only loginTokensDataSource, usersDataStore and serverSettings are kept as fields. The other
 * arguments go straight to BaseWebViewInteractor, which also receives serverSettings.
 */
class UserRegistrationInteractor @Inject constructor(
    private val loginTokensDataSource: LoginTokensDataSource,
    private val usersDataStore: UsersDataStore,
    private val serverSettings: ServerSettings,
    loginTokensDataStore: LoginTokensDataStore,
    appInitializationRepository: AppInitializationRepository,
    torveraAccount: TorveraAccount,
    appInfoUseCase: AppInfoUseCase,
) : BaseWebViewInteractor(loginTokensDataStore, serverSettings, appInitializationRepository, torveraAccount, appInfoUseCase),
    UserRegistrationContract.Interactor, UserRegistrationWebViewContract.Interactor {

    /**
     * flatMap starts the token request only after the query string arrives, and a failure in
     * either step ends the returned Single with that error.
     */
    override fun fetch(navigator: ShishamoNavigator<*>): Single<UserRegistration> =
        buildUserRegistrationUrl(navigator).flatMap(FetchLoginTokens(this))

    // Builds the query for the given navigator from the current user's id
    fun buildUserRegistrationUrl(navigator: ShishamoNavigator<*>): Single<String> = when (navigator) {
        is ShishamoNavigator.Default -> usersDataStore.get()
            .map { navigator.asUrlEncoded(ShishamoAuthorizedNavigatorParameters.Default(userId = it.id)) }
        is ShishamoNavigator.MyFolder -> usersDataStore.get()
            .map { navigator.asUrlEncoded(ShishamoAuthorizedNavigatorParameters.MyFolder(userId = it.id)) }
        is ShishamoNavigator.MyKitchenOpening -> usersDataStore.get()
            .map { navigator.asUrlEncoded(ShishamoAuthorizedNavigatorParameters.MyKitchenOpening(userId = it.id)) }
    }

    /**
     * Holds the interactor only to read its serverSettings when the token comes in.
     */
    private class BuildLoginTokenUrl(private val interactor: UserRegistrationInteractor) :
        Function<LoginToken, UserRegistration> {
        /**
         * For a token abc, the URL is the login-tokens base URL with abc added as the last path
         * segment.
         */
        override fun apply(loginToken: LoginToken) = UserRegistration(
            interactor.serverSettings.getBuilder(TorveraUrlConstants.LOGIN_TOKENS)
                .appendPath(loginToken.token)
                .toString()
        )
    }

    // Requests a login token for the registration page and turns it into its URL
    private class FetchLoginTokens(private val interactor: UserRegistrationInteractor) :
        Function<String, Single<UserRegistration>> {
        /**
         * The query goes through appendEncodedPath, so it is not escaped again and must already be
         * encoded. For a query q, the string is the web-view protocol and domain followed by
         * /identity/email_credential_candidates/new?q, and that string is passed to fetch.
         */
        override fun apply(queryParam: String) = Uri.Builder()
            .scheme(interactor.serverSettings.webViewProtocol)
            .encodedAuthority(interactor.serverSettings.webViewDomain)
            .appendEncodedPath("identity/email_credential_candidates/new?$queryParam")
            .toString()
            .let(interactor.loginTokensDataSource::fetch)
            .map(BuildLoginTokenUrl(interactor))
    }
}
