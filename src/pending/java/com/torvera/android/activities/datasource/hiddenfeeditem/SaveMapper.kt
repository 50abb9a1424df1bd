/*
 * Rx function that casts its input to HiddenFeedItemRecord and returns the result of passing it to
 * the relation's inserter.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem

import io.reactivex.functions.Function

class SaveMapper(
        private val dataSource: OrmaHiddenFeedItemDataSource): Function<Any, Any> {

    override fun apply(t: Any): Any {
        val c = (t as HiddenFeedItemRecord)

        return dataSource.relation().inserter().b(c)
    }
}
