/*
 * Supplies a UserAgent to the dependency graph. On each call, get() obtains a UserAgentImpl and an
 * Optional override from its two providers and returns what
 * InfraModule.Companion.provideUserAgent$infra_release makes of them.
 * Preconditions.checkNotNullFromProvides rejects a null from that module method, so neither get()
 * nor the static method hands out null.
 */
package com.torvera.android.activities.infra.di;

import dagger.internal.Preconditions;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.infra.commons.UserAgentImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class InfraModule_Companion_ProvideUserAgent$infra_releaseFactory implements Provider<UserAgent> {
    private final Provider<Optional<UserAgent>> userAgentOverrideProvider;
    private final Provider<UserAgentImpl> userAgentProvider;

    public InfraModule_Companion_ProvideUserAgent$infra_releaseFactory(Provider<UserAgentImpl> userAgentProvider, Provider<Optional<UserAgent>> userAgentOverrideProvider) {
        this.userAgentProvider = userAgentProvider;
        this.userAgentOverrideProvider = userAgentOverrideProvider;
    }

    /**
     * Can be called without a factory instance, and the null check still applies.
     */
    public static UserAgent provideUserAgent$infra_release(UserAgentImpl userAgentImpl, Optional<UserAgent> optional) {
        UserAgent provideUserAgent$infra_release = InfraModule.Companion.provideUserAgent$infra_release(userAgentImpl, optional);
        Preconditions.checkNotNullFromProvides(provideUserAgent$infra_release);
        return provideUserAgent$infra_release;
    }

    @Override
    public UserAgent get() {
        return provideUserAgent$infra_release(this.userAgentProvider.get(), this.userAgentOverrideProvider.get());
    }
}
