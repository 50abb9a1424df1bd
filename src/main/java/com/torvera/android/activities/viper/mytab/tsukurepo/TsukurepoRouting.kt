/*
 * Injectable implementation of the screen's Routing contract, built through constructor injection
 * with an AppDestinationFactory and a NavigationController.
 */
package com.torvera.android.activities.viper.mytab.tsukurepo

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

import javax.inject.Inject

class TsukurepoRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController
) : TsukurepoContract.Routing
