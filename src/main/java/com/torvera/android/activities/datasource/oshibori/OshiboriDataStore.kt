/*
 * Contract for fetching the current notice as one asynchronous result.
 */
package com.torvera.android.activities.datasource.oshibori

import io.reactivex.Single

interface OshiboriDataStore {

    fun request(): Single<Oshibori>
}
