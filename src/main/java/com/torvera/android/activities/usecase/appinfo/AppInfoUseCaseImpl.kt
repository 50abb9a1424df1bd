/*
 * Tracks launch history in AppInfoDataStore and keeps the walkthrough flag only in memory.
 * Construction snapshots the stored state, so isFirstLaunch and recentLaunchVersion describe
 * earlier launches. updateAppInfo then writes this launch to the store without touching that
 * snapshot. The update check compares the snapshot with the store, so the order must be construct,
 * then updateAppInfo, then check. resetAppInfo clears both memory and store.
 */
package com.torvera.android.activities.usecase.appinfo

import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore

import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInfoUseCaseImpl(
    private val dataStore: AppInfoDataStore,
    override var isFirstLaunch: Boolean = true,
    override var recentLaunchVersion: Int? = null,
    private var isDisplayedWalkthrough: Boolean = false,
) : AppInfoUseCase {

    @Inject
    constructor(dataStore: AppInfoDataStore) : this(dataStore, true, null)

    override val isWalkthroughDisplayed: Boolean
        get() = isDisplayedWalkthrough

    /**
     * Replaces whatever the constructor received with stored values; isFirstLaunch is true only
     * when no first-launch version was ever saved.
     */
    init {
        isFirstLaunch = dataStore.firstLaunchVersion == null
        recentLaunchVersion = dataStore.recentLaunchVersion
    }

    override fun updateAppInfo(version: Int, launchTime: Instant) {
        val firstLaunchVersion = dataStore.firstLaunchVersion
        val firstLaunchTime = dataStore.firstLaunchTime
        // If either first-launch field is missing, both are rewritten; otherwise the very first
        // version and time are kept.
        if (firstLaunchVersion == null || firstLaunchTime == null) {
            dataStore.firstLaunchVersion = version
            dataStore.firstLaunchTime = launchTime
        }
        // Always overwritten: with snapshot 41, updateAppInfo(42) stores 42, so the update check
        // sees 41 != 42 and returns true until a new instance is built.
        dataStore.recentLaunchVersion = version
    }

    override fun resetAppInfo() {
        isFirstLaunch = true
        recentLaunchVersion = null
        isDisplayedWalkthrough = false
        dataStore.firstLaunchTime = null
        dataStore.firstLaunchVersion = null
        dataStore.recentLaunchVersion = null
    }

    override fun setWalkthroughDisplayed() {
        // Not written to the store, so the flag is lost when this instance is recreated.
        isDisplayedWalkthrough = true
    }

    /**
     * True on the first launch after an update: the version of the previous launch (read at
     * construction) differs from the one this launch stored.
     */
    override fun isFirstLaunchAfterUpdatedToNaraFirstReleaseVersion(): Boolean =
        !isFirstLaunch && recentLaunchVersion != dataStore.recentLaunchVersion
}
