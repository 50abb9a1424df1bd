/*
 * Contract for obtaining the current Oshibori as a single asynchronous value.
 */
package com.torvera.android.activities.datastore.oshibori

import io.reactivex.Single

interface OshiboriRepository {
    fun request(): Single<Oshibori>
}
