/*
 * Contract for launch bookkeeping: first-launch detection, stored launch versions, walkthrough
 * display state and a full reset.
 */
package com.torvera.android.activities.usecase.appinfo

import java.time.Instant

interface AppInfoUseCase {

    val isFirstLaunch: Boolean

    val recentLaunchVersion: Int?

    val isWalkthroughDisplayed: Boolean

    fun updateAppInfo(version: Int, launchTime: Instant)

    fun resetAppInfo()

    fun setWalkthroughDisplayed()

    fun isFirstLaunchAfterUpdatedToNaraFirstReleaseVersion(): Boolean
}
