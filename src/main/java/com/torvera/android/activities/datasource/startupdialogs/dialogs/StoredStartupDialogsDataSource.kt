package com.torvera.android.activities.datasource.startupdialogs.dialogs

/**
 * Local counterpart of StartupDialogsDataSource, implemented by
 * OrmaStoredStartupDialogsDataSource.
 */
interface StoredStartupDialogsDataSource
