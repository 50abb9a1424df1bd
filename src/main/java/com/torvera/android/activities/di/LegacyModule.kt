/*
 * Provides two app-wide network clients, built by hand from injected dependencies: an ApiClient
 * that wraps the PantryApiClient, and a LogendClient configured from the server settings.
 */
package com.torvera.android.activities.di

import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.logend.LogendClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.Executors

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object LegacyModule {

    @Provides
    @Singleton
    fun provideApiClient(
        pantryApiClient: PantryApiClient
    ): ApiClient = ApiClient(pantryApiClient)

    /**
     * The logend endpoint and the user-agent string are read once, here, so later changes to
     * ServerSettings do not reach this singleton. Its single-thread executor runs submitted work
     * one task at a time, in submission order.
     */
    @Provides
    @Singleton
    fun provideLogendClient(
        okHttpClient: OkHttpClient,
        serverSettings: ServerSettings,
        userAgent: UserAgent
    ): LogendClient = LogendClient(
        okHttpClient = okHttpClient,
        endpoint = serverSettings.logendEndpoint,
        userAgent = userAgent.getUserAgent(),
        executor = Executors.newSingleThreadExecutor()
    )
}
