/*
 * Supplies an AppSettings to the dependency graph. Each get() call asks both held providers for a
 * value, an InternalAppSettings and an Optional override, and returns what
 * InfraModule.Companion.provideAppSettings$infra_release makes of them. The static method does the
 * same work without a factory instance, and Preconditions.checkNotNullFromProvides rejects a null
 * result.
 */
package com.torvera.android.activities.infra.di;

import dagger.internal.Preconditions;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.InternalAppSettings;

import java.util.Optional;

import javax.inject.Provider;

public final class InfraModule_Companion_ProvideAppSettings$infra_releaseFactory implements Provider<AppSettings> {
    private final Provider<Optional<AppSettings>> appSettingsOverrideProvider;
    private final Provider<InternalAppSettings> internalAppSettingsProvider;

    /**
     * Parameters come internal settings first and override second, the reverse of the field
     * declarations, and get() forwards them to the static method in that order.
     */
    public InfraModule_Companion_ProvideAppSettings$infra_releaseFactory(Provider<InternalAppSettings> internalAppSettingsProvider, Provider<Optional<AppSettings>> appSettingsOverrideProvider) {
        this.internalAppSettingsProvider = internalAppSettingsProvider;
        this.appSettingsOverrideProvider = appSettingsOverrideProvider;
    }

    public static AppSettings provideAppSettings$infra_release(InternalAppSettings internalAppSettings, Optional<AppSettings> optional) {
        AppSettings appSettings$infra_release = InfraModule.Companion.provideAppSettings$infra_release(internalAppSettings, optional);
        Preconditions.checkNotNullFromProvides(appSettings$infra_release);
        return appSettings$infra_release;
    }

    @Override
    public AppSettings get() {
        return provideAppSettings$infra_release(this.internalAppSettingsProvider.get(), this.appSettingsOverrideProvider.get());
    }
}
