/*
 * Opens the private "push_launch_from_web" SharedPreferences file and exposes it for other classes
 * to read and write.
 */
package com.torvera.android.activities.datasource.pushlaunchfromweb

import android.content.Context
import javax.inject.Inject

class SharedPreferencePushLaunchFromWebDataSource @Inject constructor(
        context: Context,
) : PushLaunchFromWebDataSource {
    /**
     * Left public so that SetLastPushedTimeOnSubscribe can write last_pushed_time into this same
     * file.
     */
    val preference =
            context.getSharedPreferences(PREFERENCE_NAME_AND_FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCE_NAME_AND_FILE_NAME = "push_launch_from_web"
    }
}
