/*
 * Refreshes initialization data with one Apollo GraphQL query that sends the app version code, SDK
 * level and device model, and exposes the result as an RxJava Single. On success it saves user
 * feature patterns, the user and, if present, the initialize config to local stores, then emits
 * the update announcement on a replaying shared flow. The cached getters read straight from the
 * local store. invalidateCache clears the user and config but not the feature patterns.
 * UserFeaturesDataStore calls are delegated to the same feature store the refresh writes to.
 */
package com.torvera.android.activities.datastore.appinitialization

import android.os.Build
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetAppInitializationQuery
import com.torvera.android.activities.datastore.appinitialization.internal.LocalAppInitializationDataStore
import com.torvera.android.activities.datastore.appinitialization.userfeatures.UserFeaturesDataStoreImpl
import com.torvera.android.activities.datastore.userfeatures.UserFeaturesDataStore
import com.torvera.android.activities.infra.AppVersion
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx2.rxSingle

/**
 * As a singleton, one replay cache of the announcement flow is shared by every collector.
 */
@Singleton
class AppInitializationRepositoryImpl @Inject constructor(
    private val appVersion: AppVersion,
    private val apolloClient: ApolloClient,
    private val localAppInitializationDataStore: LocalAppInitializationDataStore,
    private val userFeaturesDataStoreImpl: UserFeaturesDataStoreImpl
) : AppInitializationRepository, UserFeaturesDataStore by userFeaturesDataStoreImpl {

    override val cachedUser: TorveraUser? get() = localAppInitializationDataStore.getUser()

    override val cachedUsersInitializeConfig: UsersInitializeConfig? get() = localAppInitializationDataStore.getUsersInitializeConfig()

    /**
     * With replay = 1, a collector that subscribes after a refresh still receives the latest
     * announcement, even when that announcement is null.
     */
    private val _updateAnnouncementFlow: MutableSharedFlow<AppUpdateAnnouncement?> = MutableSharedFlow(replay = 1)
    override val updateAnnouncementFlow: Flow<AppUpdateAnnouncement?> = _updateAnnouncementFlow.asSharedFlow()

    override fun invalidateCache() {
        localAppInitializationDataStore.removeUser()
        localAppInitializationDataStore.removeUsersInitializeConfig()
    }

    /**
     * rxSingle runs the block as a coroutine; any exception thrown inside fails the Single.
     */
    override fun updateUserData(): Single<AppInitialization> = rxSingle {
        val response = apolloClient.query(
            GetAppInitializationQuery(
                appVersion.versionCode.toString(),
                Build.VERSION.SDK_INT.toString(),
                Build.MODEL
            )
        ).execute()
        val query = response.data
        val me = query?.me

        val errors = response.errors
        // GraphQL errors are checked before a missing me, and only the first error's message is
        // kept.
        if (!errors.isNullOrEmpty()) {
            throw ApolloException(errors.first().message)
        }

        if (me == null) {
            throw ApolloException("unexpected error")
        }

        val user = me.translateToTorveraUser()
        // me was non-null, so query was non-null at this point.
        val usersInitializeConfig = query!!.initializeConfig?.translateToUsersInitializeConfig()
        val appUpdateAnnouncement = query.appUpdateAnnouncement?.translateToAppUpdateAnnouncement()
        // An absent userFeatures becomes an empty collection, so the stored patterns are
        // overwritten with nothing rather than kept.
        val userFeaturePatterns = query.userFeatures?.translateToUserFeaturePatterns().orEmpty()

        userFeaturesDataStoreImpl.saveUserFeaturePatterns(userFeaturePatterns)
        localAppInitializationDataStore.saveUser(user)
        // An absent config leaves the earlier cached config in place, so
        // cachedUsersInitializeConfig can return an older value while the returned
        // AppInitialization holds null.
        if (usersInitializeConfig != null) {
            localAppInitializationDataStore.saveUsersInitializeConfig(usersInitializeConfig)
        }

        // Emitting after the saves means collectors reacting to the announcement already see the
        // refreshed cache.
        _updateAnnouncementFlow.emit(appUpdateAnnouncement)

        AppInitialization(
            torveraUser = user,
            usersInitializeConfig = usersInitializeConfig
        )
    }
}
