package com.torvera.android.activities.datastore.users

import java.io.File
import yi.b_2

/**
 * Profile writes. Every method returns a b_2 rather than a decoded response body.
 */
interface UsersDataStore {
    fun putUserName(userName: String): b_2

    fun putUserIcon(photoFile: File): b_2

    fun deleteUserIcon(): b_2
}
