/*
 * Walkthrough interactor created by injection with an AppInfoUseCase; it adds no methods.
 */
package com.torvera.android.activities.viper.walkthrough

import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase

import javax.inject.Inject

class WalkthroughInteractor @Inject constructor(
    private val appInfoUseCase: AppInfoUseCase
) : WalkthroughContract.Interactor
