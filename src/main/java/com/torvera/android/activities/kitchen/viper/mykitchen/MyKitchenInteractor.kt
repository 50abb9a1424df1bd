/*
 * Fetches the kitchen contents for the userId given at construction and maps each result through
 * translate with the image factory. The result keeps whatever stream type the data store returns.
 * The in-app notification store is held but not used by this fetch.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.datastore.kitchens.KitchenUsersDataStore
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage

class MyKitchenInteractor(
    private val userId: UserId,
    private val kitchenUsersDataStore: KitchenUsersDataStore,
    private val inAppNotificationDataStore: InAppNotificationDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : MyKitchenContract.Interactor {

    /**
     * translate receives the image factory, so the data is converted into the header's form here,
     * before it reaches the caller.
     */
    override fun fetchKitchenData() =
        kitchenUsersDataStore.getMyKitchenContents(userId)
            .map { contents ->
                contents.translate(tofuImageFactory)
            }
}
