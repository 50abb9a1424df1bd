package com.torvera.android.activities.datasource.connection

import q1.a.t

/**
 * A lookup between two users where the order of the ids matters.
 */
interface ConnectionDataSource {

    fun getConnection(sourceUserId: Long, targetUserId: Long): t<Connection>
}
