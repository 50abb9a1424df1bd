/*
 * Passes each user it receives to the data store's local users source for saving.
 */
package com.torvera.android.activities.datasource.users

import io.reactivex.functions.Consumer

class SaveUserConsumer<T>(private val dataStore: UsersDataStoreImpl) : Consumer<User> {

    override fun accept(usersStatus: User) {
        dataStore.localUsersDataSource.save(usersStatus)
    }
}
