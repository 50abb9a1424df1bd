package com.torvera.android.activities.infra.di;

import android.content.Context;

import com.torvera.android.activities.infra.commons.UserAgent;

import java.util.Set;

import javax.inject.Provider;

import p1.b.b;

import s1.r.b.i;

import u1.z;

/**
 * Same body as the plain OkHttp client factory; both pass the same three inputs to
 * InfraModule.createOkHttpClient.
 */
public final class InfraModule_Companion_ProvideAuthCenterOkHttpClientFactory implements b {
    public final Provider<Set<z>> interceptorsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<UserAgent> userAgentProvider;

    public InfraModule_Companion_ProvideAuthCenterOkHttpClientFactory(Provider<Context> contextProvider, Provider<UserAgent> userAgentProvider, Provider<Set<z>> interceptorsProvider) {
        this.contextProvider = contextProvider;
        this.userAgentProvider = userAgentProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public Object get() {
        // Each provider is read exactly once per get, before createOkHttpClient runs.
        Context context = this.contextProvider.get();
        UserAgent userAgent = this.userAgentProvider.get();
        Set<z> set = this.interceptorsProvider.get();
        // Kotlin parameter null checks
        i.e(context, "context");
        i.e(userAgent, "userAgent");
        i.e(set, "interceptors");
        // A new client is created on every get call; nothing here caches it.
        return InfraModule.createOkHttpClient(context, userAgent, set);
    }
}
