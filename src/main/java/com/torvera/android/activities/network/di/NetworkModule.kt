/*
 * Builds the app-wide singleton networking graph for Hilt. One base OkHttpClient carries the disk
 * cache, timeouts, the user-agent header and the injected interceptor set. Each backend client is
 * derived from it with newBuilder and adds its own CDID header, auth, path rewriting, error
 * recording or request signing. TorveraAuth is built from an auth-center token client and the
 * bootstrap client, and the pantry, account-merge and Apollo clients all take that same
 * TorveraAuth singleton. Derived clients start with the base interceptors already copied in, so
 * each loop over the injected set adds only interceptors not yet present.
 */
package com.torvera.android.activities.network.di

import android.content.Context
import android.os.StatFs
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.infra.network.UserAgentHeaderInterceptor
import com.torvera.android.activities.network.authcenter.AccountManagerCredentialsStore
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.authcenter.TorveraAuthImpl
import com.torvera.android.activities.network.authcenter.OnCredentialsExpiredListener
import com.torvera.android.activities.network.authcenter.RxAuthApiClient
import com.torvera.android.activities.network.authcenter.UserSessionStore
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryApiClientImpl
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient
import com.torvera.android.activities.network.garage.accountmerge.PantryAccountMergeApiClient
import com.torvera.android.activities.network.garage.authenticator.TorveraAuthenticator
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient
import com.torvera.android.activities.network.garage.bootstrap.ClientSignatureInterceptor
import com.torvera.android.activities.network.garage.bootstrap.DefaultBootstrapDeviceIdentifiersApiClient
import com.torvera.android.activities.network.garage.interceptor.Api4PathInterceptor
import com.torvera.android.activities.network.garage.interceptor.CdidHeaderInterceptor
import com.torvera.android.activities.network.garage.interceptor.TorveraAuthInterceptor
import com.torvera.android.activities.network.garage.interceptor.RecordPantryRequestErrorInterceptor
import com.torvera.android.activities.network.garage.interceptor.UserIdPathInterceptor
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.network.web.api4Domain
import com.torvera.android.activities.network.web.pantryDomain
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.auth_center.client.AuthCenterClient
import com.torvera.android.garage.GarageClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {

    /**
     * Every provider lives in the companion so Dagger can call it statically; the abstract module
     * class itself declares nothing.
     */
    companion object {

        @Provides
        @Singleton
        @JvmName("provideUserSessionStore\$network_release")
        internal fun provideUserSessionStore(context: Context): UserSessionStore {
            // The application context is used so the singleton store does not hold on to a
            // shorter-lived context passed in by the caller.
            val credentialsStore = AccountManagerCredentialsStore(context.applicationContext)
            return UserSessionStore(credentialsStore)
        }

        @Provides
        @Singleton
        @JvmName("provideTorveraAuth\$network_release")
        internal fun provideTorveraAuth(
            baseOkHttpClient: OkHttpClient,
            serverSettings: ServerSettings,
            bootstrapDeviceIdentifiersApiClient: BootstrapDeviceIdentifiersApiClient,
            userSessionStore: UserSessionStore,
            onCredentialsExpiredListener: OnCredentialsExpiredListener,
            @ApplicationContext context: Context
        ): TorveraAuth {
            // This client adds only the CDID header. It has no auth interceptor or authenticator,
            // so token requests carry no credentials from TorveraAuth.
            val httpClient = createAuthCenterOkHttpClient(baseOkHttpClient, context)

            // The token endpoint is the auth-center base plus "/oauth/token". The scope is a
            // one-element array joined with spaces, so a scope "a" goes out as "a"; further scopes
            // would be space-separated.
            val oAuthConfig = AuthCenterClient.Builder()
                .endpoint("${serverSettings.authCenterApiEndpoint}/oauth/token")
                .httpClient(httpClient)
                .clientId(serverSettings.pantryClientId)
                .clientSecret(serverSettings.pantryClientSecret)
                .scope(arrayOf(serverSettings.authCenterScope).joinToString(" "))
                .build()

            // TorveraAuthImpl combines the token API, the bootstrap identifiers client, persisted
            // session state and the expiry listener into the single TorveraAuth that the other
            // providers receive.
            return TorveraAuthImpl(
                RxAuthApiClient(oAuthConfig),
                bootstrapDeviceIdentifiersApiClient,
                userSessionStore,
                onCredentialsExpiredListener,
            )
        }

        @Provides
        @Singleton
        fun provideAccountMergeApiClient(
            baseOkHttpClient: OkHttpClient,
            interceptors: Set<@JvmSuppressWildcards Interceptor>,
            torveraAuth: TorveraAuth,
            @ApplicationContext context: Context,
            pantryApiClient: PantryApiClient,
            serverSettings: ServerSettings
        ): AccountMergeApiClient {
            // Unlike the pantry and api4 clients, this one has no TorveraAuthInterceptor or
            // authenticator; torveraAuth reaches it only through UserIdPathInterceptor.
            val client = createAccountMergeOkHttpClient(baseOkHttpClient, interceptors, torveraAuth, context)
            // The merge client gets both the full pantry API client and its own OkHttpClient.
            return PantryAccountMergeApiClient(pantryApiClient, client, serverSettings)
        }

        @Provides
        @Singleton
        fun providePantryApiClient(
            baseOkHttpClient: OkHttpClient,
            interceptors: Set<@JvmSuppressWildcards Interceptor>,
            torveraAuth: TorveraAuth,
            @ApplicationContext context: Context,
            serverSettings: ServerSettings
        ): PantryApiClient {
            // The same TorveraAuth is passed both to the client's interceptors and to
            // PantryApiClientImpl.
            val client = createPantryOkHttpClient(baseOkHttpClient, interceptors, torveraAuth, serverSettings, context)

            // The pantry base URL comes from server settings; the auth header and authenticator
            // are limited to the pantry domain inside createPantryOkHttpClient.
            return PantryApiClientImpl(torveraAuth, client, serverSettings.pantryApiEndpoint)
        }

        @Provides
        @Singleton
        fun provideBootstrapDeviceIdentifiersApiClient(
            baseOkHttpClient: OkHttpClient,
            interceptors: Set<@JvmSuppressWildcards Interceptor>,
            serverSettings: ServerSettings,
            @ApplicationContext context: Context
        ): BootstrapDeviceIdentifiersApiClient {
            // This client is built from the base client and settings only, so TorveraAuthImpl can
            // depend on it.
            val client = createBootstrapOkHttpClient(baseOkHttpClient, interceptors, serverSettings, context)
            // The GarageClient targets the pantry endpoint with a "/" path prefix, so request
            // paths are resolved from the root of that endpoint.
            val garageClient = run {
                GarageClient.Builder()
                    .httpClient(client)
                    .endpoint(serverSettings.pantryApiEndpoint)
                    .pathPrefix("/")
                    .build()
            }

            // clientId and scope are the same settings values that the token client uses.
            return DefaultBootstrapDeviceIdentifiersApiClient(
                garageClient = garageClient,
                clientId = serverSettings.pantryClientId,
                scope = serverSettings.authCenterScope
            )
        }

        @Provides
        @Singleton
        fun provideApolloClient(
            baseOkHttpClient: OkHttpClient,
            interceptors: Set<@JvmSuppressWildcards Interceptor>,
            torveraAuth: TorveraAuth,
            @ApplicationContext context: Context,
            serverSettings: ServerSettings
        ): ApolloClient {
            val client = createApi4OkHttpClient(
                baseClient = baseOkHttpClient,
                interceptors = interceptors,
                torveraAuth = torveraAuth,
                serverSettings = serverSettings,
                context = context
            )

            // Apollo sends GraphQL operations through the api4 client, so they pass through its
            // auth, path and CDID interceptors and its authenticator.
            return ApolloClient.Builder()
                .okHttpClient(client)
                .serverUrl(serverSettings.api4Endpoint)
                .build()
        }

        /**
         * The base client for the whole graph; derived clients built with newBuilder share its
         * connection pool, dispatcher and cache.
         */
        @Provides
        @Singleton
        fun provideOkHttpClient(
            @ApplicationContext context: Context,
            userAgent: UserAgent,
            interceptors: Set<@JvmSuppressWildcards Interceptor>
        ): OkHttpClient = createOkHttpClient(context, userAgent, interceptors)

        private fun createOkHttpClient(
            context: Context,
            userAgent: UserAgent,
            interceptors: Set<Interceptor>
        ): OkHttpClient {
            val cacheDir = context.cacheDir
            val cacheFile = File(cacheDir, "torvera.okhttp.cache")
            // The size is fixed once, when the singleton is created, from the filesystem holding
            // the cache directory.
            val diskCacheSize = calculateDiskCacheSize(cacheDir)
            val cache = Cache(cacheFile, diskCacheSize)

            return OkHttpClient.Builder().apply {
                // Connect, read and write timeouts are each 30 seconds.
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                cache(cache)
                // Added first, so among application interceptors the user-agent header is set
                // before any injected interceptor runs.
                addInterceptor(UserAgentHeaderInterceptor(userAgent = userAgent.getUserAgent()))
                // Injected interceptors follow in the set's iteration order.
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }.build()
        }

        private fun createAuthCenterOkHttpClient(
            baseClient: OkHttpClient,
            context: Context
        ): OkHttpClient {
            return baseClient.newBuilder().apply {
                // The device id is read once here and converted to a string, so every request from
                // this client carries the same CDID for the client's lifetime.
                addInterceptor(
                    CdidHeaderInterceptor(
                        cdid = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(
                            context
                        ).toString()
                    )
                )
            }.build()
        }

        private fun createAccountMergeOkHttpClient(
            baseClient: OkHttpClient,
            interceptors: Set<Interceptor>,
            torveraAuth: TorveraAuth,
            context: Context
        ): OkHttpClient {
            val torveraDeviceId = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()
            return baseClient.newBuilder().apply {
                // Inserting at index 0 makes the user-id path rewrite run before the user-agent
                // and injected interceptors copied from the base client.
                interceptors().add(0, UserIdPathInterceptor(torveraAuth))
                // Appended, so the CDID and error-recording interceptors run after the copied base
                // interceptors.
                addInterceptor(CdidHeaderInterceptor(cdid = torveraDeviceId))
                addInterceptor(RecordPantryRequestErrorInterceptor(context))
                for (interceptor in interceptors) {
                    // Membership is checked against the builder's current list, so an interceptor
                    // copied from the base client is not added a second time.
                    if (interceptor !in interceptors()) addInterceptor(interceptor)
                }
            }.build()
        }

        private fun createApi4OkHttpClient(
            baseClient: OkHttpClient,
            interceptors: Set<Interceptor>,
            torveraAuth: TorveraAuth,
            serverSettings: ServerSettings,
            context: Context
        ): OkHttpClient {
            return baseClient.newBuilder().apply {
                // addAll at index 0 keeps the given order ahead of the copied base interceptors:
                // auth header, then user-id path, then api4 path rewriting. The auth header is
                // allowed only for the api4 domain.
                interceptors().addAll(
                    index = 0,
                    elements = mutableListOf(
                        TorveraAuthInterceptor(
                            authorizationHeaderAllowedHosts = listOf(serverSettings.api4Domain),
                            torveraAuth = torveraAuth
                        ),
                        UserIdPathInterceptor(torveraAuth),
                        Api4PathInterceptor()
                    )
                )
                // The CDID header is appended after the base interceptors, as in the other derived
                // clients.
                addInterceptor(
                    CdidHeaderInterceptor(
                        cdid = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(
                            context
                        ).toString()
                    )
                )
                for (interceptor in interceptors) {
                    if (interceptor !in interceptors()) addInterceptor(interceptor)
                }
                // OkHttp calls the authenticator on 401 or 407 responses; it is limited to the
                // same api4 host list as the auth interceptor.
                authenticator(
                    TorveraAuthenticator(
                        authorizationHeaderAllowedHosts = listOf(serverSettings.api4Domain),
                        torveraAuth = torveraAuth
                    )
                )
            }.build()
        }

        private fun createPantryOkHttpClient(
            baseClient: OkHttpClient,
            interceptors: Set<Interceptor>,
            torveraAuth: TorveraAuth,
            serverSettings: ServerSettings,
            context: Context
        ): OkHttpClient {
            val torveraDeviceId = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()
            return baseClient.newBuilder().apply {
                // Same front-of-list placement as the api4 client, but against the pantry domain
                // and without Api4PathInterceptor.
                interceptors().addAll(
                    index = 0,
                    elements = mutableListOf(
                        TorveraAuthInterceptor(
                            authorizationHeaderAllowedHosts = listOf(serverSettings.pantryDomain),
                            torveraAuth = torveraAuth
                        ),
                        UserIdPathInterceptor(torveraAuth)
                    )
                )
                addInterceptor(
                    CdidHeaderInterceptor(
                        cdid = torveraDeviceId
                    )
                )
                // Failed pantry requests are recorded by an interceptor that runs after the CDID
                // header has been added.
                addInterceptor(RecordPantryRequestErrorInterceptor(context))
                for (interceptor in interceptors) {
                    if (interceptor !in interceptors()) addInterceptor(interceptor)
                }
                // Pantry 401 or 407 responses go to TorveraAuthenticator, which is limited to the
                // pantry domain.
                authenticator(
                    TorveraAuthenticator(
                        authorizationHeaderAllowedHosts = listOf(serverSettings.pantryDomain),
                        torveraAuth = torveraAuth
                    )
                )
            }.build()
        }

        private fun createBootstrapOkHttpClient(
            baseClient: OkHttpClient,
            interceptors: Set<Interceptor>,
            serverSettings: ServerSettings,
            context: Context
        ): OkHttpClient {
            val torveraDeviceId = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()
            return baseClient.newBuilder().apply {
                addInterceptor(
                    CdidHeaderInterceptor(
                        cdid = torveraDeviceId
                    )
                )
                // Bootstrap calls share the pantry error recording with the pantry and
                // account-merge clients.
                addInterceptor(RecordPantryRequestErrorInterceptor(context))
                // The bootstrap client signs requests with the client secret. It has no auth
                // interceptor or authenticator, so it never depends on TorveraAuth.
                addInterceptor(ClientSignatureInterceptor(serverSettings.pantryClientSecret))
                for (interceptor in interceptors) {
                    if (interceptor !in interceptors()) addInterceptor(interceptor)
                }
            }.build()
        }

        // 2% of the disk size, clamped between 10 MiB and 200 MiB
        private fun calculateDiskCacheSize(file: File): Long {
            // The size is the filesystem total divided by 50, clamped to the range. For 4 GiB,
            // 4096 MiB / 50 ≈ 81.9 MiB is kept. For 64 GiB, about 1.28 GiB is capped at 200 MiB.
            // For 256 MiB, about 5.1 MiB is raised to 10 MiB. A failed stat gives 0, which also
            // becomes 10 MiB.
            return max(min(getAvailableDiskSize(file) / 50, MAX_SIZE), MIN_SIZE)
        }

        private fun getAvailableDiskSize(file: File): Long {
            return try {
                getAvailableDiskSize(StatFs(file.absolutePath))
            } catch (e: IllegalArgumentException) {
                Timber.w(e)
                0L
            }
        }

        private fun getAvailableDiskSize(statFs: StatFs): Long {
            // Block count times block size gives the filesystem's total size in bytes, not its
            // free space.
            return statFs.blockCountLong * statFs.blockSizeLong
        }

        /**
         * 10 MiB is 10485760 bytes; the product is computed as an Int and fits before the widening
         * to Long.
         */
        private const val MIN_SIZE = (10 * 1024 * 1024).toLong()

        /**
         * 200 MiB is 209715200 bytes, still below Int.MAX_VALUE, so the Int multiplication does
         * not overflow.
         */
        private const val MAX_SIZE = (200 * 1024 * 1024).toLong()
    }
}
