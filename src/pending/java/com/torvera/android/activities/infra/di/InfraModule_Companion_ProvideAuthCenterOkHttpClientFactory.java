/*
 * Obtains a client from InfraModule.createOkHttpClient, supplying a Context, a UserAgent and a set
 * of Interceptors taken from three providers. All three values are fetched before any is checked,
 * so every provider runs even when an earlier one returns null. The parameter checks then stop a
 * null before the client is built.
 */
package com.torvera.android.activities.infra.di;

import android.content.Context;

import com.torvera.android.activities.infra.commons.UserAgent;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
public final class InfraModule_Companion_ProvideAuthCenterOkHttpClientFactory implements Factory {
    public final Provider<Set<Interceptor>> interceptorsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<UserAgent> userAgentProvider;

    public InfraModule_Companion_ProvideAuthCenterOkHttpClientFactory(Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        this.contextProvider = contextProvider;
        this.userAgentProvider = userAgentProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        UserAgent userAgent = this.userAgentProvider.get();
        Set<Interceptor> set = this.interceptorsProvider.get();
        // Kotlin parameter null checks
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(set, "interceptors");
        // Reached only when the three checks pass, so createOkHttpClient never receives a null
        // argument; a null instead raises an exception naming the parameter.
        return InfraModule.createOkHttpClient(context, userAgent, set);
    }
}
