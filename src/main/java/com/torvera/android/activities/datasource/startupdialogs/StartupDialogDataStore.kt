/*
 * Declares no members; StartupDialogDataStoreImpl implements it.
 */
package com.torvera.android.activities.datasource.startupdialogs

interface StartupDialogDataStore
