/*
 * Contract for storing one optional UsersStatus on the device and reading it back.
 */
package com.torvera.android.activities.datasource.usersstatus

interface LocalUsersStatusDataSource {
    fun save(status: UsersStatus?)
    fun get(): UsersStatus?
}
