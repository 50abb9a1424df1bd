/*
 * Orma-backed source of hidden feed item records whose relation() builds a relation on each call
 * and orders it by ascending id.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem

import com.torvera.android.activities.datasource.OrmaDatabase

import javax.inject.Inject

class OrmaHiddenFeedItemDataSource @Inject constructor(
        private val orma: OrmaDatabase) : HiddenFeedItemDataSource {

    /**
     * apply returns the relation itself after setting the order.
     */
    fun relation() = orma.relationOfHiddenFeedItemRecord().apply { orderByIdAsc() }
}
