/*
 * Passes the save straight to the data store and returns its Completable without subscribing; the
 * presenter chooses the threads and handles the result.
 */
package com.torvera.android.activities.viper.kitchendescriptionedit

import com.torvera.android.activities.datastore.kitchens.KitchensDataStore
import com.torvera.android.activities.models.KitchenId
import io.reactivex.Completable
class KitchenDescriptionEditInteractor(private val kitchensDataStore: KitchensDataStore) :
    KitchenDescriptionEditContract.Interactor {
    override fun updateKitchenDescription(kitchenId: KitchenId, selfDescription: String): Completable =
        kitchensDataStore.putKitchenDescription(kitchenId, selfDescription)

}
