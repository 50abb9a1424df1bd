/*
 * Dagger factory for PushNotifier that stores one provider per dependency and resolves all six
 * only when get() is called. Each get() call builds a new PushNotifier, so the instance is shared
 * only if whatever binds this factory caches it.
 */
package com.torvera.android.activities.pushnotification;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.ui.navigation.PushRouting;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.utils.AncientPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PushNotifier_Factory implements Factory<PushNotifier> {
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * assignments below decide which provider lands in which field.
     */
    public final Provider<AppVersion> appVersionProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TorveraAccount> torveraAccountProvider;
    public final Provider<CryptoSettings> cryptoSettingsProvider;
    public final Provider<AncientPreferenceManager> preferenceManagerProvider;
    public final Provider<PushRouting> pushRoutingProvider;

    /**
     * Parameters arrive as context, account, app version, crypto settings, preference manager,
     * push routing; swapping two providers of different types would not compile, but this order
     * must match the generated component's call.
     */
    public PushNotifier_Factory(Provider<Context> contextProvider, Provider<TorveraAccount> torveraAccountProvider, Provider<AppVersion> appVersionProvider, Provider<CryptoSettings> cryptoSettingsProvider, Provider<AncientPreferenceManager> preferenceManagerProvider, Provider<PushRouting> pushRoutingProvider) {
        this.contextProvider = contextProvider;
        this.torveraAccountProvider = torveraAccountProvider;
        this.appVersionProvider = appVersionProvider;
        this.cryptoSettingsProvider = cryptoSettingsProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.pushRoutingProvider = pushRoutingProvider;
    }

    public PushNotifier get() {
        // Arguments are passed in the same order as the constructor parameters, which must match
        // PushNotifier's own constructor.
        return new PushNotifier(this.contextProvider.get(), this.torveraAccountProvider.get(), this.appVersionProvider.get(), this.cryptoSettingsProvider.get(), this.preferenceManagerProvider.get(), this.pushRoutingProvider.get());
    }
}
