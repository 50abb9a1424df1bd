/*
 * Obtains a client from InfraModule.createOkHttpClient, supplying the Context, UserAgent and
 * Interceptor set that its three providers return on each get. Every provider is queried before
 * the null checks run, so all three are invoked. A null from any of them ends the call with an
 * exception naming that parameter.
 */
package com.torvera.android.activities.infra.di;

import android.content.Context;

import com.torvera.android.activities.infra.commons.UserAgent;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
public final class InfraModule_Companion_ProvideOkHttpClientFactory implements Factory {
    public final Provider<Set<Interceptor>> interceptorsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<UserAgent> userAgentProvider;

    public InfraModule_Companion_ProvideOkHttpClientFactory(Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider, Provider<Set<Interceptor>> interceptorsProvider) {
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
        // Passes the same three values, in the same order, as
        // InfraModule_Companion_ProvideAuthCenterOkHttpClientFactory does.
        return InfraModule.createOkHttpClient(context, userAgent, set);
    }
}
