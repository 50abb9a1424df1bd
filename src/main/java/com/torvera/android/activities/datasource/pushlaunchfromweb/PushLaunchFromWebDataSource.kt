/*
 * Interface with no members, implemented by SharedPreferencePushLaunchFromWebDataSource.
 */
package com.torvera.android.activities.datasource.pushlaunchfromweb

interface PushLaunchFromWebDataSource
