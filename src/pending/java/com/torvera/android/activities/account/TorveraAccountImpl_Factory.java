/*
 * Injection factory that assembles TorveraAccountImpl from the auth client, the credentials store,
 * three user data stores, the splash-screen condition source, cookie utilities, user features and
 * the event bus. The constructor only stores the providers; nothing is resolved until get().
 */
package com.torvera.android.activities.account;

import com.torvera.android.activities.datasource.splashscreen.SplashScreenConditionDataSource;
import com.torvera.android.activities.datasource.users.UsersDataStore;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStore;
import com.torvera.android.activities.datasource.usersstatus.UsersStatusDataStore;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.authcenter.CredentialsStore;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.userfeatures.UserFeatures;
import com.torvera.android.activities.utils.CookieUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Resolves all nine providers on every get() and builds a new TorveraAccountImpl each time. This
 * factory does no caching, so any sharing of the account object has to come from how it is
 * provided.
 */
public final class TorveraAccountImpl_Factory implements Factory<TorveraAccountImpl> {
    /**
     * Each field is a provider, not a value, so the dependency is looked up only when get() runs
     * and may differ between calls.
     */
    public final Provider<TorveraAuth> torveraAuthProvider;
    public final Provider<CredentialsStore> credentialsStoreProvider;
    public final Provider<UsersDataStore> usersDataStoreProvider;
    public final Provider<UsersStatusDataStore> usersStatusDataStoreProvider;
    public final Provider<UsersInitializeConfigDataStore> usersInitializeConfigDataStoreProvider;
    public final Provider<SplashScreenConditionDataSource> splashScreenConditionDataSourceProvider;
    public final Provider<CookieUtils> cookieUtilsProvider;
    public final Provider<UserFeatures> userFeaturesProvider;
    public final Provider<TorveraBus> busProvider;

    /**
     * The parameter order matches the argument order of the TorveraAccountImpl constructor one for
     * one; a new dependency has to go in the same position in both lists.
     */
    public TorveraAccountImpl_Factory(Provider<TorveraAuth> torveraAuthProvider, Provider<CredentialsStore> credentialsStoreProvider, Provider<UsersDataStore> usersDataStoreProvider, Provider<UsersStatusDataStore> usersStatusDataStoreProvider, Provider<UsersInitializeConfigDataStore> usersInitializeConfigDataStoreProvider, Provider<SplashScreenConditionDataSource> splashScreenConditionDataSourceProvider, Provider<CookieUtils> cookieUtilsProvider, Provider<UserFeatures> userFeaturesProvider, Provider<TorveraBus> busProvider) {
        this.torveraAuthProvider = torveraAuthProvider;
        this.credentialsStoreProvider = credentialsStoreProvider;
        this.usersDataStoreProvider = usersDataStoreProvider;
        this.usersStatusDataStoreProvider = usersStatusDataStoreProvider;
        this.usersInitializeConfigDataStoreProvider = usersInitializeConfigDataStoreProvider;
        this.splashScreenConditionDataSourceProvider = splashScreenConditionDataSourceProvider;
        this.cookieUtilsProvider = cookieUtilsProvider;
        this.userFeaturesProvider = userFeaturesProvider;
        this.busProvider = busProvider;
    }

    @Override // javax.inject.Provider
    public TorveraAccountImpl get() {
        // The arguments are evaluated left to right, so the providers run in the order auth,
        // credentials, users, status, initialize config, splash condition, cookies, features and
        // bus. A provider that builds its object with side effects will therefore run before the
        // providers to its right.
        return new TorveraAccountImpl(this.torveraAuthProvider.get(), this.credentialsStoreProvider.get(), this.usersDataStoreProvider.get(), this.usersStatusDataStoreProvider.get(), this.usersInitializeConfigDataStoreProvider.get(), this.splashScreenConditionDataSourceProvider.get(), this.cookieUtilsProvider.get(), this.userFeaturesProvider.get(), this.busProvider.get());
    }
}
