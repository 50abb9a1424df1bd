/*
 * Reports whether the side menu should show the Sumisei Vitality button, read from the cached user
 * initialization config. The result is false when the config, its sumiseiVitality section or the
 * flag is null.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import javax.inject.Inject

class SideMenuInteractor @Inject constructor(
    private val appInitializationRepository: AppInitializationRepository,
) : SideMenuContract.Interactor {

    override fun fetchShouldShowSumiseiVitalityLp(): Boolean {
        return appInitializationRepository.cachedUsersInitializeConfig?.sumiseiVitality?.showSideMenuButton ?: false
    }
}
