/*
 * Dagger factory that assembles an OshiboriDataStoreImpl from two OshiboriDatasource providers.
 */
package com.torvera.android.activities.datasource.oshibori;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OshiboriDataStoreImpl_Factory implements Factory {
    public final Provider<OshiboriDatasource> pantryOshiboriDataSourceProvider;
    public final Provider<OshiboriDatasource> s3OshiboriDataSourceProvider;

    /**
     * Both parameters have the same type, so only their position decides their roles: the first
     * becomes the S3 provider and the second the Pantry one.
     */
    public OshiboriDataStoreImpl_Factory(Provider<OshiboriDatasource> provider, Provider<OshiboriDatasource> provider2) {
        this.s3OshiboriDataSourceProvider = provider;
        this.pantryOshiboriDataSourceProvider = provider2;
    }

    @Override
    public Object get() {
        // Passes the S3 source first and the Pantry source second.
        return new OshiboriDataStoreImpl(this.s3OshiboriDataSourceProvider.get(), this.pantryOshiboriDataSourceProvider.get());
    }
}
