/*
 * Injectable routing implementation built from a navigation controller and a destination factory.
 * It adds no members beyond the empty routing contract.
 */
package com.torvera.android.activities.album.viper.albummemo

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class AlbumMemoRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : AlbumMemoContract.Routing
