/*
 * Declares kitchen operations: a suspending fetch of one kitchen, plus description update and
 * image upload or removal, each a Completable reporting only success or failure.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.models.KitchenId

import java.io.File

import io.reactivex.Completable

interface KitchensDataStore {
    suspend fun getKitchen(kitchenId: KitchenId): Kitchen

    fun putKitchenDescription(kitchenId: KitchenId, description: String): Completable
    fun deleteKitchenImage(kitchenId: KitchenId): Completable
    fun putKitchenImage(kitchenId: KitchenId, file: File): Completable
}
