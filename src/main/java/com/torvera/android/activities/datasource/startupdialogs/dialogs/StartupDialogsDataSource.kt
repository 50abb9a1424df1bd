/*
 * Declares an empty interface that PantryStartupDialogsDataSource implements.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

interface StartupDialogsDataSource
