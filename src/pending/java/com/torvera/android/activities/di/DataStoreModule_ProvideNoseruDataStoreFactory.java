/*
 * Supplies a NoseruDataStore by fetching a PantryNoseruDataStore and an Optional store from its
 * providers on every get(), then letting DataStoreModule.INSTANCE.provideNoseruDataStore build the
 * result from them.
 */
package com.torvera.android.activities.di;

import androidx.appcompat.app.z_2;

import com.torvera.android.activities.datastore.noseru.NoseruDataStore;
import com.torvera.android.activities.datastore.noseru.PantryNoseruDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideNoseruDataStoreFactory implements Provider {

    private final Provider<PantryNoseruDataStore> pantryProvider;
    /**
     * Optional store passed to the module together with the pantry-backed implementation; the
     * module decides how its presence or absence is used.
     */
    private final Provider<Optional<NoseruDataStore>> staticValueProvider;

    public DataStoreModule_ProvideNoseruDataStoreFactory(Provider<PantryNoseruDataStore> pantryProvider,
            Provider<Optional<NoseruDataStore>> staticValueProvider) {
        this.pantryProvider = pantryProvider;
        this.staticValueProvider = staticValueProvider;
    }

    /**
     * Usable without a factory instance; returns whatever the module produced, after passing it to
     * z_2.j.
     */
    public static NoseruDataStore provideNoseruDataStore(PantryNoseruDataStore pantry, Optional<NoseruDataStore> staticValue) {
        NoseruDataStore store = DataStoreModule.INSTANCE.provideNoseruDataStore(pantry, staticValue);
        z_2.j(store);
        return store;
    }

    @Override
    public NoseruDataStore get() {
        return provideNoseruDataStore((PantryNoseruDataStore) this.pantryProvider.get(), (Optional<NoseruDataStore>) this.staticValueProvider.get());
    }
}
