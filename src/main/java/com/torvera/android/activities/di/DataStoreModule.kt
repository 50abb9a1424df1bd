/*
 * Binds data-layer interfaces, a Room database and a billing client for the whole app. Five
 * providers share one pattern: Dagger injects both the concrete implementation and an Optional of
 * the interface, and orElse returns the Optional's value when one is bound, otherwise the
 * implementation. Only some providers are @Singleton. The unscoped ones run again at every
 * injection point.
 */
package com.torvera.android.activities.di

import android.content.Context

import androidx.room.Room

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.account.TorveraAccountImpl
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepositoryImpl
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStoreImpl
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepositoryImpl
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.datastore.searchhistory.migration.SEARCH_HISTORY_DATABASE_MIGRATION_1_2
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStoreImpl
import com.torvera.billing.rx.RxBillingClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.Optional

import javax.inject.Singleton


@Module
@InstallIn(SingletonComponent::class)
interface DataStoreModule {

    companion object {

        /**
         * A bound debug override replaces the real account. TorveraAccountImpl is still built as a
         * parameter even when the override wins.
         */
        @Provides
        @Singleton
        fun provideTorveraAccount(
            torveraAccount: TorveraAccountImpl,
            debugOverride: Optional<TorveraAccount>
        ): TorveraAccount = debugOverride.orElse(torveraAccount)

        /**
         * This provider is scoped like the account one, so the first choice between the override
         * and the implementation is kept for the app's lifetime.
         */
        @Provides
        @Singleton
        fun provideAppInitializationRepository(
            repository: AppInitializationRepositoryImpl,
            debugOverride: Optional<AppInitializationRepository>,
        ): AppInitializationRepository = debugOverride.orElse(repository)

        /**
         * This provider is unscoped, so orElse runs on each injection. Whether callers share one
         * FeatureFlagsDataStoreImpl depends on that class's own scope.
         */
        @Provides
        fun provideFeatureFlags(
            dataStore: FeatureFlagsDataStoreImpl,
            debugOverride: Optional<FeatureFlagsDataStore>,
        ): FeatureFlagsDataStore = debugOverride.orElse(dataStore)

        @Provides
        fun provideUserFeatureMaskDataStore(
            dataStore: UserFeatureMaskDataStoreImpl,
            debugOverride: Optional<UserFeatureMaskDataStore>
        ): UserFeatureMaskDataStore = debugOverride.orElse(dataStore)

        /**
         * This provider is also unscoped. When no override is bound, the Optional is empty and the
         * injected PremiumServicePaymentRepositoryImpl is returned.
         */
        @Provides
        fun providePremiumServicePaymentRepository(
            repository: PremiumServicePaymentRepositoryImpl,
            debugOverride: Optional<PremiumServicePaymentRepository>
        ): PremiumServicePaymentRepository = debugOverride.orElse(repository)

        /**
         * Creates one database for the app, stored on disk as search_history_database. Only the
         * 1→2 migration is registered, so Room can upgrade a version-1 file in place. An upgrade
         * between versions that has no registered migration path makes Room fail when the database
         * is opened.
         */
        @Provides
        @Singleton
        fun provideSearchHistoryDatabase(@ApplicationContext context: Context): SearchHistoryDatabase =
            Room.databaseBuilder(
                context.applicationContext,
                SearchHistoryDatabase::class.java,
                "search_history_database"
            )
                .addMigrations(SEARCH_HISTORY_DATABASE_MIGRATION_1_2)
                .build()

        /**
         * This provider is unscoped, so each injection point gets its own new RxBillingClient
         * built on the application context.
         */
        @Provides
        fun provideRxBillingClient(
            @ApplicationContext context: Context
        ): RxBillingClient = RxBillingClient(context)
    }
}
