/*
 * Fetches the notice from the S3 source first. Only when that notice's external-check flag is set
 * is it replaced wholesale by the Pantry source's result.
 */
package com.torvera.android.activities.datasource.oshibori

import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class OshiboriDataStoreImpl @Inject constructor(
    val s3OshiboriDataSource: OshiboriDatasource,
    val pantryOshiboriDataSource: OshiboriDatasource
) : OshiboriDataStore {

    override fun request(): Single<Oshibori> {
        // Pantry is only asked when the S3 notification requires an external check.
        return s3OshiboriDataSource.request().flatMap {
            if (it.isExternalCheckRequired) {
                pantryOshiboriDataSource.request()
            } else {
                // The Pantry result is returned as is, even if its own flag is set. An error from
                // either source ends the Single.
                Single.just(it)
            }
        }.doOnSuccess {
            Timber.d("success to get incident notification : %s", it.toString())
        }
    }
}
