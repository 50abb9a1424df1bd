/*
 * Implements the settings Interactor on top of the account's cached user and the users and
 * kitchens data stores. fetchUser builds the screen's user model from the in-memory account
 * without a network call. It reports a missing login or a missing kitchen as a Single error rather
 * than throwing. The image methods pass straight through to the data stores.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.createOriginalImageUrl
import com.torvera.android.activities.datastore.kitchens.KitchensDataStore
import com.torvera.android.activities.datastore.users.UsersDataStore
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.tofu.TofuImage
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

internal class KitchenSettingInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val usersDataStore: UsersDataStore,
    private val kitchensDataStore: KitchensDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : KitchenSettingContract.Interactor {
    override fun fetchUser(): Single<KitchenSettingContract.User> {
        // The login check comes before the kitchen check. A null cached user yields
        // UserNotLoggedInError, and a logged-in user without a kitchen yields
        // UserHasNoKitchenError.
        val cachedUser = torveraAccount.cachedUser ?: return Single.error(UserNotLoggedInError())

        val kitchen = cachedUser.kitchen ?: return Single.error(UserHasNoKitchenError())

        // Single.just captures the values when fetchUser is called, so a later subscription still
        // sees that snapshot. Both image URLs are turned into strings here.
        return Single.just(
            KitchenSettingContract.User(
                cachedUser.name,
                cachedUser.createOriginalImageUrl(tofuImageFactory).toString(),
                KitchenSettingContract.User.Kitchen(
                    kitchen.id,
                    kitchen.selfDescription,
                    createOriginalImageUrl(kitchen, tofuImageFactory).toString()
                )
            )
        )
    }

    /**
     * Each mutation method returns the data store's Completable unchanged, so its threading and
     * errors come from the store.
     */
    override fun updateUserIconImage(photoFile: File): Completable {
        return usersDataStore.putUserIcon(photoFile)
    }

    override fun deleteUserIconImage(): Completable {
        return usersDataStore.deleteUserIcon()
    }

    override fun updateKitchenBackgroundImage(kitchenId: KitchenId, photoFile: File): Completable {
        return kitchensDataStore.putKitchenImage(kitchenId, photoFile)
    }

    override fun deleteKitchenBackgroundImage(kitchenId: KitchenId): Completable {
        return kitchensDataStore.deleteKitchenImage(kitchenId)
    }
}
