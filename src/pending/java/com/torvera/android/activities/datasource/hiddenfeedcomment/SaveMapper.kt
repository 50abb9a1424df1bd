/*
 * Rx function that casts its input to HiddenFeedCommentRecord and returns the result of passing it
 * to the relation's inserter.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment

import io.reactivex.functions.Function

class SaveMapper(
        private val dataSource: OrmaHiddenFeedCommentDataSource): Function<Any, Any> {

    override fun apply(t: Any): Any {
        val c = (t as HiddenFeedCommentRecord)

        return dataSource.relation().inserter().b(c)
    }
}
