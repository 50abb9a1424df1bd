/*
 * Loads the user from the data store and converts it, field by field, into the contract's MartUser
 * model for the user-setting screen. Delivery and mart-station data are optional in both models.
 */
package com.torvera.android.activities.kaimono.viper.usersetting

import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.kaimono.viper.usersetting.KaimonoUserSettingContract.MartUser
import javax.inject.Inject

class KaimonoUserSettingInteractor @Inject constructor(
  private val kaimonoUserDataStore: KaimonoUserDataStore,
) : KaimonoUserSettingContract.Interactor {
  override suspend fun fetchMartUser(): MartUser {
    val user = kaimonoUserDataStore.fetchUser()

    return MartUser(
      id = user.id,
      userDelivery = user.userDelivery?.let { userDelivery ->
        MartUser.UserDelivery(
          id = userDelivery.id,
          delivery = MartUser.UserDelivery.Delivery(
            startedAt = userDelivery.delivery.startedAt,
            availablePickupSchedules = userDelivery.delivery.availablePickupSchedules.map { schedule ->
              MartUser.UserDelivery.Delivery.AvailablePickupSchedule(
                begin = schedule.begin,
                end = schedule.end,
              )
            },
          ),
        )
      },
      userMartStation = user.userMartStation?.let { userMartStation ->
        MartUser.UserMartStation(
          id = userMartStation.id,
          martStation = MartUser.UserMartStation.MartStation(
            id = userMartStation.martStation.id,
            name = userMartStation.martStation.name,
            thumbnailUrl = userMartStation.martStation.medias.firstOrNull()?.media?.thumbnail,
          ),
        )
      },
    )
  }
}
