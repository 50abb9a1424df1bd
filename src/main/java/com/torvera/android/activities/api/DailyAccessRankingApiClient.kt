/*
 * Requests the daily recipe ranking, either for a given date or for "recent", and reports it
 * through a listener. A DailyAccessRankingCondition, created only through its Builder, supplies
 * both the path and the query parameters. get sends the request via ApiClient and at once returns
 * a RequestStatus. That status is finished with the response's pagination on success, or with null
 * on error, before the listener runs. An error response reaches the listener as a null entity, so
 * callers must handle null.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.api.fileds.DailyAccessRankingField
import com.torvera.android.activities.exceptions.TorveraRuntimeException
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.DateFormatCentral
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.DailyAccessRankingEntity
import java.util.Date

object DailyAccessRankingApiClient {
    @JvmStatic
    fun get(
        apiClient: ApiClient,
        condition: DailyAccessRankingCondition,
        listener: OnDailyAccessRankingListener?
    ): RequestStatus {
        // The parameter type allows null, but the check throws before any request is sent.
        if (listener == null) {
            throw TorveraRuntimeException("invalid parameter. listener is null.")
        }
        val requestStatus = RequestStatus()
        // condition.path() throws IllegalStateException here, before anything is sent, when
        // neither a date nor recent was set.
        apiClient.get(condition.path(), condition.queryParams(), object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val body = response.body
                // The status is finished before the body is parsed and the listener is called.
                requestStatus.finish(response.pagination)
                val entity = EntityUtils.entityFromJson(body, DailyAccessRankingEntity::class.java)
                listener.onDailyAccessRankingLoaded(entity)
            }

            override fun onErrorResponse(response: PantryResponse) {
                requestStatus.finish(null)
                listener.onDailyAccessRankingLoaded(null)
            }
        })
        return requestStatus
    }

    /**
     * The private constructor leaves the Builder as the only way to create a condition. The
     * defaults mean nothing is set: date null, recent false, width and height -1 (no image size),
     * field null.
     */
    class DailyAccessRankingCondition private constructor() {
        private var date: Date? = null
        private var width = -1
        private var height = -1
        private var field: DailyAccessRankingField? = null
        private var recent = false

        fun path(): String {
            // The date is checked first and formatted as yyyy-MM-dd; "recent" is used only when no
            // date is set.
            val dateString = if (date != null) {
                DATE_FORMAT.format(date!!)
            } else if (recent) {
                "recent"
            } else {
                throw IllegalStateException("date or recent must be set")
            }
            return "/v1/recipe_rankings/$dateString"
        }

        fun queryParams(): QueryParams {
            val params = QueryParams()
            // The fields parameter is added only when a field is set and its value is non-null.
            val fieldValue = if (field != null) field!!.value else null
            if (fieldValue != null) {
                params.put("fields", fieldValue)
            }
            // Both sizes must differ from -1; for example, width 300 and height 200 give
            // image_size[recipe]=300x200c, while a single set size adds nothing.
            if (width != -1 && height != -1) {
                params.put("image_size[recipe]", "${width}x$height" + "c")
            }
            return params
        }

        class Builder {
            /**
             * Every setter mutates this one instance and build returns it as is, so later setter
             * calls still change a condition that was already built.
             */
            private val dailyAccessRankingCondition = DailyAccessRankingCondition()

            fun setDate(date: Date?): Builder {
                dailyAccessRankingCondition.date = date
                validateCondition()
                return this
            }

            fun setWidth(width: Int): Builder {
                dailyAccessRankingCondition.width = width
                return this
            }

            fun setHeight(height: Int): Builder {
                dailyAccessRankingCondition.height = height
                return this
            }

            fun setRecent(recent: Boolean): Builder {
                dailyAccessRankingCondition.recent = recent
                validateCondition()
                return this
            }

            fun setField(field: DailyAccessRankingField?): Builder {
                dailyAccessRankingCondition.field = field
                return this
            }

            private fun validateCondition() {
                // Runs only from setDate and setRecent, after the new value is stored; width,
                // height and field are never checked.
                check(!(dailyAccessRankingCondition.recent && dailyAccessRankingCondition.date != null)) { "Can not set both recent and date as parameter" }
            }

            fun build(): DailyAccessRankingCondition {
                return dailyAccessRankingCondition
            }
        }

        companion object {
            /**
             * One formatter shared by all conditions, producing the yyyy-MM-dd segment of the
             * path.
             */
            private val DATE_FORMAT = DateFormatCentral.freeze("yyyy-MM-dd")
        }
    }

    interface OnDailyAccessRankingListener {
        /**
         * Called exactly once per request, with the parsed entity on success or null on an error
         * response.
         */
        fun onDailyAccessRankingLoaded(entity: DailyAccessRankingEntity?)
    }
}
