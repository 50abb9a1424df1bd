/*
 * Supplies a VideoUploadDataStore. On each get() it obtains an S3VideoUploadDataStore and an
 * Optional store from its providers and lets DataStoreModule.INSTANCE.provideVideoUploadDataStore
 * build the result, so nothing is cached in the factory itself.
 */
package com.torvera.android.activities.di;

import androidx.appcompat.app.z_2;

import com.torvera.android.activities.datastore.videoupload.S3VideoUploadDataStore;
import com.torvera.android.activities.datastore.videoupload.VideoUploadDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideVideoUploadDataStoreFactory implements Provider {

    private final Provider<S3VideoUploadDataStore> s3Provider;
    /**
     * Optional store passed next to the S3-backed implementation; the module decides what its
     * presence or absence means.
     */
    private final Provider<Optional<VideoUploadDataStore>> staticValueProvider;

    public DataStoreModule_ProvideVideoUploadDataStoreFactory(Provider<S3VideoUploadDataStore> s3Provider,
            Provider<Optional<VideoUploadDataStore>> staticValueProvider) {
        this.s3Provider = s3Provider;
        this.staticValueProvider = staticValueProvider;
    }

    /**
     * Static entry point for callers with ready arguments; the module's store is passed to z_2.j,
     * then returned.
     */
    public static VideoUploadDataStore provideVideoUploadDataStore(S3VideoUploadDataStore s3, Optional<VideoUploadDataStore> staticValue) {
        VideoUploadDataStore store = DataStoreModule.INSTANCE.provideVideoUploadDataStore(s3, staticValue);
        z_2.j(store);
        return store;
    }

    @Override
    public VideoUploadDataStore get() {
        return provideVideoUploadDataStore((S3VideoUploadDataStore) this.s3Provider.get(), (Optional<VideoUploadDataStore>) this.staticValueProvider.get());
    }
}
