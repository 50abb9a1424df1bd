/*
 * Rx handler that turns a GarageResponse into a Single of PostedTsukurepo, or a
 * RepeatedPostException error.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.torvera.android.garage.response.GarageResponse

import io.reactivex.Single
import io.reactivex.functions.Function

object PostTsukurepoResponseHandler : Function<GarageResponse, Single<PostedTsukurepo>> {
    override fun apply(response: GarageResponse): Single<PostedTsukurepo> =
        if (response.body == "{}") {
            Single.error(RepeatedPostException())
        } else {
            Single.just(response).map(PostedTsukurepoResponseMapper)
        }
}
