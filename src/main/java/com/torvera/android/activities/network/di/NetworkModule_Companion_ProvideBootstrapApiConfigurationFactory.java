/*
 * Dagger factory that assembles a new BootstrapApiConfiguration on each get call. It pulls server
 * settings, context and the interceptor set from their providers and rejects nulls. It then passes
 * four values from ServerSettings, a device id string and the interceptor set to the
 * configuration's constructor, with the set unchanged.
 */
package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.garage.bootstrap.BootstrapApiConfiguration;
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral;
import com.torvera.android.activities.settings.ServerSettings;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
public final class NetworkModule_Companion_ProvideBootstrapApiConfigurationFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Set<Interceptor>> interceptorsProvider;
    public final Provider<ServerSettings> serverSettingsProvider;

    /**
     * Parameters come in a different order from the fields, so code wiring this by position must
     * follow this signature.
     */
    public NetworkModule_Companion_ProvideBootstrapApiConfigurationFactory(Provider<ServerSettings> serverSettingsProvider, Provider<Context> contextProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        this.serverSettingsProvider = serverSettingsProvider;
        this.contextProvider = contextProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public Object get() {
        ServerSettings serverSettings = this.serverSettingsProvider.get();
        Context context = this.contextProvider.get();
        Set<Interceptor> interceptors = this.interceptorsProvider.get();
        // Each check throws, naming the parameter, before any settings value is read.
        Intrinsics.checkNotNullParameter(serverSettings, "serverSettings");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        String pantryApiEndpoint = serverSettings.getPantryApiEndpoint();
        String pantryClientId = serverSettings.getPantryClientId();
        String pantryClientSecret = serverSettings.getPantryClientSecret();
        String authCenterScope = serverSettings.getAuthCenterScope();
        // The id from TorveraDeviceIdCentral is turned into a string here, so the configuration
        // gets text rather than the id object.
        String rawTorveraDeviceId = TorveraDeviceIdCentral.Companion.getTorveraDeviceIdOrDefault(context).toString();
        return new BootstrapApiConfiguration(pantryApiEndpoint, pantryClientId, pantryClientSecret, authCenterScope, rawTorveraDeviceId, interceptors);
    }
}
