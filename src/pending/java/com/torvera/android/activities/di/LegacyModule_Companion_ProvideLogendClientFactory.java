/*
 * Builds a LogendClient from an injected c0 instance, the ServerSettings and the UserAgent. Each
 * get() fetches all three dependencies, reads the endpoint from ServerSettings and the agent
 * string from UserAgent, and passes them with a dedicated executor to the LogendClient
 * constructor.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.infra.toolbox.PriorityThreadFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.logend.LogendClient;

import java.util.concurrent.Executors;

import javax.inject.Provider;

import p1.b.b;

import s1.r.b.i;

import u1.c0;

public final class LegacyModule_Companion_ProvideLogendClientFactory implements b {
    public final Provider<c0> okHttpClientProvider;
    public final Provider<ServerSettings> serverSettingsProvider;
    public final Provider<UserAgent> userAgentProvider;

    public LegacyModule_Companion_ProvideLogendClientFactory(Provider<c0> okHttpClientProvider, Provider<ServerSettings> serverSettingsProvider, Provider<UserAgent> userAgentProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.serverSettingsProvider = serverSettingsProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public Object get() {
        c0 okHttpClient = this.okHttpClientProvider.get();
        ServerSettings serverSettings = this.serverSettingsProvider.get();
        UserAgent userAgent = this.userAgentProvider.get();
        i.e(okHttpClient, "okHttpClient");
        i.e(serverSettings, "serverSettings");
        i.e(userAgent, "userAgent");
        // Every call creates its own single-thread executor whose thread comes from a
        // PriorityThreadFactory given "logend-client" and 1; with one worker, tasks sent to that
        // executor run one at a time in submission order.
        return new LogendClient(okHttpClient, serverSettings.getLogendEndpoint(), userAgent.getUserAgent(), Executors.newSingleThreadExecutor(new PriorityThreadFactory("logend-client", 1)));
    }
}
