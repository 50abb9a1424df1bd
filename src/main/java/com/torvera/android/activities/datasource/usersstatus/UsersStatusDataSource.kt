/*
 * Remote source of the current user's follow counts, as an RxJava Single.
 */
package com.torvera.android.activities.datasource.usersstatus

import io.reactivex.Single

interface UsersStatusDataSource {
    fun getStatus(): Single<UsersStatus>
}
