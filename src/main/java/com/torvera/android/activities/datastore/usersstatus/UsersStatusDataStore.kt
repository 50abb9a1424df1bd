/*
 * Remote source contract that emits one freshly fetched UsersStatus or an error.
 */
package com.torvera.android.activities.datastore.usersstatus

import io.reactivex.Single

interface UsersStatusDataStore {

    fun getStatus(): Single<UsersStatus>

}
