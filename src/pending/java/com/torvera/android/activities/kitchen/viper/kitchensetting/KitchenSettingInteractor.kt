package com.torvera.android.activities.kitchen.viper.kitchensetting

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.createOriginalImageUrl
import com.torvera.android.activities.datastore.kitchens.KitchensDataStore
import com.torvera.android.activities.datastore.users.UsersDataStore
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.tofu.TofuImage
import yi.b_2
import yi.t_2
import java.io.File
import javax.inject.Inject

internal class KitchenSettingInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val usersDataStore: UsersDataStore,
    private val kitchensDataStore: KitchensDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : KitchenSettingContract.Interactor {
    /**
     * Reads only the cached account, with no network request. The login check comes first, so a
     * logged-out user gets UserNotLoggedInError and never UserHasNoKitchenError.
     */
    override fun fetchUser(): t_2<KitchenSettingContract.User> {
        val cachedUser = torveraAccount.cachedUser ?: return t_2.f(UserNotLoggedInError())

        val kitchen = cachedUser.kitchen ?: return t_2.f(UserHasNoKitchenError())

        return t_2.g(
            KitchenSettingContract.User(
                cachedUser.name,
                cachedUser.createOriginalImageUrl(tofuImageFactory).toString(),
                KitchenSettingContract.User.Kitchen(
                    kitchen.id,
                    kitchen.selfDescription,
                    kitchen.createOriginalImageUrl(tofuImageFactory).toString()
                )
            )
        )
    }

    /**
     * These four methods pass straight to the data stores and add no checks of their own.
     */
    override fun updateUserIconImage(photoFile: File): b_2 {
        return usersDataStore.putUserIcon(photoFile)
    }

    override fun deleteUserIconImage(): b_2 {
        return usersDataStore.deleteUserIcon()
    }

    override fun updateKitchenBackgroundImage(kitchenId: KitchenId, photoFile: File): b_2 {
        return kitchensDataStore.putKitchenImage(kitchenId, photoFile)
    }

    override fun deleteKitchenBackgroundImage(kitchenId: KitchenId): b_2 {
        return kitchensDataStore.deleteKitchenImage(kitchenId)
    }
}
