/*
 * Local persistence contract for one nullable UsersStatus value, read and replaced whole.
 */
package com.torvera.android.activities.datastore.usersstatus

interface LocalUsersStatusDataStore {

    fun get(): UsersStatus?

    fun save(usersStatus: UsersStatus?)

}
