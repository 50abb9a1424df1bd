/*
 * Serves as an RxJava Function that turns a GarageResponse into a list of FollowItem values by
 * parsing its body as a JSON array with the shared moshi instance.
 */
package com.torvera.android.activities.datasource.usersfollowings

import com.squareup.moshi.Types
import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import java.io.IOException
import timber.log.Timber

// Parses the response body as a list of follow items, logging parse failures.
object GetRecommendUserListMapper : Function<GarageResponse, List<FollowItem>> {
    @Throws(IOException::class)
    override fun apply(response: GarageResponse): List<FollowItem> {
        val list = try {
            // A parameterized List<FollowItem> type is needed because the List class literal alone
            // carries no element type.
            moshi.adapter<List<FollowItem>>(Types.newParameterizedType(List::class.java, FollowItem::class.java))
                .fromJson(response.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // fromJson can return null for a JSON null body, and checkNotNull turns that into an
        // IllegalStateException.
        return checkNotNull(list)
    }
}
