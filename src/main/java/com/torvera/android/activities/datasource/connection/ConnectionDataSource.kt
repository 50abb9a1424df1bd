/*
 * Contract for fetching the connection between two user ids asynchronously.
 */
package com.torvera.android.activities.datasource.connection

import io.reactivex.Single

interface ConnectionDataSource {

    fun getConnection(sourceUserId: Long, targetUserId: Long): Single<Connection>
}
