/*
 * Converts data-store results into the contract models used by the ordered-delivery list. Each
 * suspend fetch forwards to its data store and maps the returned list with a private extension.
 * Tutorials keep only their two image URLs. Delivery summaries gain a converted status, copied
 * pickup schedules and a MartStation built from their location. Failures from the data stores are
 * not caught here and reach the caller.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist

import com.torvera.android.activities.datastore.kaimonodeliverytutorials.DeliveryTutorial
import com.torvera.android.activities.datastore.kaimonodeliverytutorials.KaimonoDeliveryTutorialsDataStore
import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.KaimonoUserOrderedDeliveriesDataStore
import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.SummaryUserOrderedDelivery
import com.torvera.android.activities.kaimono.toUserOrderedDeliveryStatus
import com.torvera.android.activities.kaimono.viper.userordereddeliverylist.KaimonoUserOrderedDeliveryListContract.Tutorial
import com.torvera.android.activities.kaimono.viper.userordereddeliverylist.KaimonoUserOrderedDeliveryListContract.UserOrderedDelivery
import javax.inject.Inject

class KaimonoUserOrderedDeliveryListInteractor @Inject constructor(
    private val orderedDeliveryDataStore: KaimonoUserOrderedDeliveriesDataStore,
    private val deliveryTutorialsDataStore: KaimonoDeliveryTutorialsDataStore,
) : KaimonoUserOrderedDeliveryListContract.Interactor {
    /**
     * Gives one Tutorial per DeliveryTutorial in the same order, and an empty result maps to an
     * empty list.
     */
    override suspend fun fetchDeliveryTutorials(): List<Tutorial> {
        return deliveryTutorialsDataStore.fetchDeliveryTutorials().translate()
    }

    override suspend fun fetchUserOrderedDeliveries(): List<UserOrderedDelivery> {
        return orderedDeliveryDataStore.fetchUserOrderedDeliveries().translateSummaryUserOrderedDelivery()
    }

    /**
     * Every other DeliveryTutorial field is dropped.
     */
    private fun List<DeliveryTutorial>.translate(): List<Tutorial> {
        return map { Tutorial(circleIconImageUrl = it.circleIconImageUrl, cardImageUrl = it.cardImageUrl) }
    }

    /**
     * For example, a summary with two available pickup schedules becomes one UserOrderedDelivery
     * holding two PickupSchedule entries in the same order. Its pickup start time is taken from
     * delivery.startedAt.
     */
    private fun List<SummaryUserOrderedDelivery>.translateSummaryUserOrderedDelivery(): List<UserOrderedDelivery> {
        return map {
            UserOrderedDelivery(
                id = it.id,
                status = it.status.toUserOrderedDeliveryStatus(),
                pickupStartedAt = it.delivery.startedAt,
                availablePickupSchedules = it.delivery.availablePickupSchedules.map { pickupSchedule ->
                    UserOrderedDelivery.PickupSchedule(
                        begin = pickupSchedule.begin,
                        end = pickupSchedule.end,
                    )
                },
                martStation = with(it.location) {
                    // Inside with(it.location), id and name are the location's own fields, not the
                    // delivery's id.
                    UserOrderedDelivery.MartStation(
                        id = id,
                        name = name,
                        temporaryAnnouncement = temporaryAnnouncement,
                    )
                },
            )
        }
    }
}
