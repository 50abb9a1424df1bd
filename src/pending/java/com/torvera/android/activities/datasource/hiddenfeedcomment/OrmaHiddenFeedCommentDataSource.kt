/*
 * Orma-backed source of hidden comment records whose relation() builds a relation on each call and
 * orders it by ascending id.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment

import com.torvera.android.activities.datasource.OrmaDatabase

import javax.inject.Inject

class OrmaHiddenFeedCommentDataSource @Inject constructor(
        private val orma: OrmaDatabase) : HiddenFeedCommentDataSource {

    /**
     * apply returns the relation itself after setting the order.
     */
    fun relation() = orma.relationOfHiddenFeedCommentRecord().apply { orderByIdAsc() }
}
