/*
 * Declares an empty interface implemented by the shared-preference display-status source.
 */
package com.torvera.android.activities.datasource.startupdialogs.displaystatus

interface StartupDialogDisplayStatusDataSource
