/*
 * Requests the notification from the first source. Only when that result sets
 * isExternalCheckRequired does it replace the result with the second source's answer; otherwise
 * the first result passes through. The final value is logged on success.
 */
package com.torvera.android.activities.datastore.oshibori

import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject

class OshiboriRepositoryImpl @Inject constructor(
    private val s3OshiboriDataStore: OshiboriDatasource,
    private val pantryOshiboriDataStore: OshiboriDatasource
) : OshiboriRepository {

    override fun request(): Single<Oshibori> {
        return s3OshiboriDataStore.request()
            .flatMap { response ->
                if (response.isExternalCheckRequired) {
                    // The first response is discarded here, and an error from this second request
                    // fails the whole Single.
                    pantryOshiboriDataStore.request()
                } else {
                    Single.just(response)
                }
            }
            .doOnSuccess { Timber.d("success to get incident notification : %s", it.toString()) }
    }
}
