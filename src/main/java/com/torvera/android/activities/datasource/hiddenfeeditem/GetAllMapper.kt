/*
 * Rx function that treats its input as an item-record list and returns a new list copy.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem

import io.reactivex.functions.Function

object GetAllMapper : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val all = t as List<HiddenFeedItemRecord>
        return all.toList()
    }
}
