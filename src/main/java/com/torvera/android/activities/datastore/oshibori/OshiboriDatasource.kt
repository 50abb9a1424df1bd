/*
 * Contract for a source that yields one Oshibori per request as an RxJava Single.
 */
package com.torvera.android.activities.datastore.oshibori

import io.reactivex.Single

interface OshiboriDatasource {
    fun request(): Single<Oshibori>
}
