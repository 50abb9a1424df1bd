/*
 * Holds the remote and cached dialog sources, both injected through the constructor.
 * RefreshCacheMapper writes through cacheStartupDialogDataSource, and the companion object is
 * empty.
 */
package com.torvera.android.activities.datasource.startupdialogs

import com.torvera.android.activities.datasource.startupdialogs.dialogs.StartupDialogsDataSource
import com.torvera.android.activities.datasource.startupdialogs.dialogs.StoredStartupDialogsDataSource
import javax.inject.Inject

class StartupDialogDataStoreImpl @Inject constructor(
    val startupDialogDataSource: StartupDialogsDataSource,
    val cacheStartupDialogDataSource: StoredStartupDialogsDataSource
): StartupDialogDataStore {
    companion object
}
