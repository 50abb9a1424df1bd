/*
 * Wraps another ad client and lays test creatives over its result. A stub under a slot's key
 * replaces that slot. On success, an unstubbed slot keeps the response slot with the same key, or
 * is dropped if the response lacks it. On error, only stubbed slots are returned, so the failure
 * never reaches the subscriber.
 */
package com.torvera.android.ads.apiclient.ads

import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.TestCreative
import com.torvera.android.ads.data.AdsSlot
import com.torvera.android.ads.data.AdsSlots
import io.reactivex.Single

internal class StubbableAdsApiClient(
    private val apiClient: AdsApiClient,
    val stubDataHolder: HashMap<String, TestCreative>
) : AdsApiClient {

  override fun getAds(query: AdsApiQuery): Single<AdsSlots> {
    val orig = apiClient.getAds(query)
    return orig.map { response: AdsSlots ->
      AdsSlots(query.slots.mapNotNull { slot: AdsApiQuery.Slot ->
        stubDataHolder[slot.key]?.let { stub ->
          AdsSlot(slot.key, stub.creatives)
        } ?: run {
          // No stub for this slot: fall back to the slot from the response.
          response.slots.find { it.key == slot.key }
        }
      })
    }.onErrorReturn { e ->
      AdsSlots(query.slots.mapNotNull { slot ->
        stubDataHolder[slot.key]?.let { stub ->
          AdsSlot(slot.key, stub.creatives)
        }
      })
    }
  }
}
