/*
 * Parses a GarageResponse body as a JSON array of Menu with the imported moshi instance, as an
 * RxJava mapping Function; parse errors are logged and rethrown, and a JSON null result fails
 * checkNotNull.
 */
package com.torvera.android.activities.datasource.menus

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import timber.log.Timber

object GarageResponseToMenus : Function<GarageResponse, List<Menu>> {
    override fun apply(response: GarageResponse): List<Menu> = checkNotNull(try {
        moshi.adapter<List<Menu>>(Types.newParameterizedType(List::class.java, Menu::class.java))
                .fromJson(response.body)
    } catch (e: Exception) {
        Timber.e(e)
        throw e
    })

}
