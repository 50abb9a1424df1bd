/*
 * Supplies, as one Rx Single, a list of KirokuTopContent items, each wrapped in a FailableBox.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.infra.FailableBox
import io.reactivex.Single

interface KirokuTopDataStore {
    fun get(): Single<List<FailableBox<KirokuTopContent>>>
}
