/*
 * Parses a GarageResponse body as a JSON list of CampaignContent with the shared Moshi instance,
 * then drops entries that parsed as CampaignContent.Unexpected. As an RxJava Function it can be
 * passed straight to map.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse

import java.util.Objects

import com.squareup.moshi.Types

import io.reactivex.functions.Function

import timber.log.Timber

object CampaignContentsResponseMapper : Function<GarageResponse, List<CampaignContent>> {
  override fun apply(response: GarageResponse): List<CampaignContent> {
    // Parse errors are logged and rethrown
    val contents = try {
      // The List<CampaignContent> type is built at runtime because generic type arguments are
      // erased.
      moshi.adapter<List<CampaignContent>>(Types.newParameterizedType(List::class.java, CampaignContent::class.java))
        .fromJson(response.body)
    } catch (e: Exception) {
      Timber.e(e)
      throw e
    }
    // A null parse result fails here with a NullPointerException carrying this message, so callers
    // never receive null.
    return Objects.requireNonNull<List<CampaignContent>>(contents, "Response body is null")
      .filterNot { it is CampaignContent.Unexpected }
  }
}
