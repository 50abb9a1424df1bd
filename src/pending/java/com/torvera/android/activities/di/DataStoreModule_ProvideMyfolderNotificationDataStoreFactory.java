/*
 * Supplies a MyfolderNotificationDataStore. Each get() call pulls a
 * SharedPreferenceMyfolderNotificationDataStoreImpl and an Optional store from its two providers
 * and passes both to DataStoreModule.INSTANCE, whose provideMyfolderNotificationDataStore builds
 * the result. Nothing is cached here, so every get() asks both providers again.
 */
package com.torvera.android.activities.di;

import androidx.appcompat.app.z_2;

import com.torvera.android.activities.datastore.myfoldernotify.MyfolderNotificationDataStore;
import com.torvera.android.activities.datastore.myfoldernotify.SharedPreferenceMyfolderNotificationDataStoreImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideMyfolderNotificationDataStoreFactory implements Provider {

    private final Provider<SharedPreferenceMyfolderNotificationDataStoreImpl> sharedPreferenceProvider;
    /**
     * Optional store handed to the module next to the shared-preference implementation; what an
     * empty or present Optional leads to is decided inside DataStoreModule.
     */
    private final Provider<Optional<MyfolderNotificationDataStore>> staticValueProvider;

    public DataStoreModule_ProvideMyfolderNotificationDataStoreFactory(
            Provider<SharedPreferenceMyfolderNotificationDataStoreImpl> sharedPreferenceProvider,
            Provider<Optional<MyfolderNotificationDataStore>> staticValueProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.staticValueProvider = staticValueProvider;
    }

    /**
     * Static, so the same construction can run with ready arguments and no factory instance; the
     * module's result goes through z_2.j before it is returned.
     */
    public static MyfolderNotificationDataStore provideMyfolderNotificationDataStore(SharedPreferenceMyfolderNotificationDataStoreImpl sharedPreference, Optional<MyfolderNotificationDataStore> staticValue) {
        MyfolderNotificationDataStore store = DataStoreModule.INSTANCE.provideMyfolderNotificationDataStore(sharedPreference, staticValue);
        z_2.j(store);
        return store;
    }

    @Override
    public MyfolderNotificationDataStore get() {
        return provideMyfolderNotificationDataStore(
                (SharedPreferenceMyfolderNotificationDataStoreImpl) this.sharedPreferenceProvider.get(), (Optional<MyfolderNotificationDataStore>) this.staticValueProvider.get());
    }
}
