/*
 * Common contract that each notice source implements, emitting one parsed notice.
 */
package com.torvera.android.activities.datasource.oshibori

import io.reactivex.Single

interface OshiboriDatasource {

    fun request(): Single<Oshibori>
}
